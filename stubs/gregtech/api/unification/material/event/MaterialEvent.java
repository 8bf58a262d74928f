// Stand-in for the host mod's event, posted while materials are being registered.
package gregtech.api.unification.material.event;

public class MaterialEvent {
}
