// Stand-in for AndroidAutoSize (me.jessyan.autosize), which is not served: the screen-size adaptation hook
// that the app's screens implement (nothing here adapts sizes).
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
