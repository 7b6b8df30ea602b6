// Stand-in for Google UMP's FormError: only a parameter type here, since the stand-in never fails
// (its listeners always get null).
package com.google.android.ump;

public class FormError {

    private FormError() {
    }
}
