// Stand-in for the host mod's OreDictUnifier: the item of a prefix and material, named as in the ore dictionary.
package gregtech.api.unification;

import gregtech.api.unification.material.Material;
import gregtech.api.unification.ore.OrePrefix;

import net.minecraft.item.ItemStack;

public class OreDictUnifier {
    /** That item, or an empty stack where it is not generated. */
    public static ItemStack get(OrePrefix prefix, Material material) {
        return prefix.doGenerateItem(material) ? new ItemStack(prefix.name + material, 1) : ItemStack.EMPTY;
    }
}
