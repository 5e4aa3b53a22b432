/*
 * Declares an empty abstract type with no fields or methods.
 */
package ir.privazo.native_libs;

public abstract
class StringPairVectorVector {
}
