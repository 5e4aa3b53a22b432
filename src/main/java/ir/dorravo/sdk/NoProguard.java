package ir.dorravo.sdk;

/** Marks a class whose members the shrinker must keep (their names are read by reflection). */
public interface NoProguard {
}
