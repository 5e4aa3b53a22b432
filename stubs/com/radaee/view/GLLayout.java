/*
 * STAND-IN for the Radaee PDF SDK's com.radaee.view.GLLayout (not served): the listener type of
 * the SDK's OpenGL layout.
 */
package com.radaee.view;

public class GLLayout {
    public interface GLListener {
        void OnBlockRendered(int pageno);

        void OnFound(boolean found);
    }
}
