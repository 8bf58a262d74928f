// Stand-in for the host mod's RecipeMap: the recipes of one machine.
package gregtech.api.recipes;

import java.util.ArrayList;
import java.util.List;

public class RecipeMap {
    private final String name;
    private final List<Recipe> recipes = new ArrayList<>();

    RecipeMap(String name) {
        this.name = name;
    }

    public RecipeBuilder recipeBuilder() {
        return new RecipeBuilder(this);
    }

    public List<Recipe> getRecipes() {
        return recipes;
    }

    @Override
    public String toString() {
        return name;
    }
}
