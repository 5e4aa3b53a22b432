package unnamed;

/**
 * Declares no methods; types implement it only to carry the mark.
 */
public abstract interface MarkerInterface
{

}
