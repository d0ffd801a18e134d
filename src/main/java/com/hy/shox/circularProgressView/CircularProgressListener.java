package com.hy.shox.circularProgressView;

public interface CircularProgressListener {

    /**
     * Takes no value. Progress and indeterminate state arrive through the callbacks below.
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
