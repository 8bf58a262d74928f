/*
 * Entry point whose load registers the dust blast recipe handler, the only shown caller of
 * register.
 */
package velnoria.loaders.recipe.handlers;

public class RecipeHandler {
    public static void load() {
        MaterialRecipeHandler.register();
    }
}
