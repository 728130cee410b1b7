// Stand-in for Skeleton (com.ethanhua.skeleton), which the registry does not serve: only the members this app calls.
package com.ethanhua.skeleton;

import android.view.View;

public class Skeleton {

    /** Starts building a placeholder that will stand in for the given view. */
    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
