/*
 * Declares the Hilt entry point, installed in the fragment component, through which the injected
 * fields of InnerAccountFragment are filled.
 */
package ir.zennetro.mybook.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = InnerAccountFragment.class)
@GeneratedEntryPoint
public interface InnerAccountFragment_GeneratedInjector {
    void injectInnerAccountFragment(InnerAccountFragment innerAccountFragment);
}
