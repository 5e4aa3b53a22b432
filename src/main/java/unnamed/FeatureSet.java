/*
 * Contract for a named set of features split into allowed, denied and required sets plus
 * categories. Getters return raw Sets, and setters take raw HashSets.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public interface FeatureSet
{

    public abstract Set getAllowedFeatures();

    public abstract Set getCategories();

    public abstract Set getDeniedFeatures();

    public abstract String getName();

    public abstract Set getRequiredFeatures();

    public abstract void setAllowed(HashSet hashset);

    public abstract void setCategories(HashSet hashset);

    public abstract void setDenied(HashSet hashset);

    public abstract void setName(String s);

    public abstract void setRequired(HashSet hashset);
}
