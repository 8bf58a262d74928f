// Stand-in for the host mod's RecipeMaps: the two machines whose recipes the mod replaces.
package gregtech.api.recipes;

public class RecipeMaps {
    public static final RecipeMap BLAST_RECIPES = new RecipeMap("blast_furnace");
    public static final RecipeMap VACUUM_RECIPES = new RecipeMap("vacuum_freezer");
}
