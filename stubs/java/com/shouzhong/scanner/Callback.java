// Stand-in for shouzhong Scanner's result callback.
package com.shouzhong.scanner;

public interface Callback {
    void result(Result result);
}
