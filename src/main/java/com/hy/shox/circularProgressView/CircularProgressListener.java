package com.hy.shox.circularProgressView;

public interface CircularProgressListener {

    /**
     * Calls when progress starts
     */
    void onStart();
    /**
     * Calls every time progress changed
     */
    void onProgressChanged(float progress);

    /**
     * Calls when indeterminate state of element changes
     *
     * @param indeterminate {@code true} if element is in indeterminate mode, otherwise {@code false}
     */
    void onIndeterminateChanged(boolean indeterminate);

}
