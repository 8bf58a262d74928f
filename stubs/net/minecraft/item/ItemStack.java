// Stand-in for Minecraft's ItemStack: an item name and a count, compared by value.
package net.minecraft.item;

public record ItemStack(String item, int count) {
    public static final ItemStack EMPTY = new ItemStack("", 0);

    @Override
    public String toString() {
        return count + " " + item;
    }
}
