// Stand-in for shouzhong Scanner's scan result: the text that was read.
package com.shouzhong.scanner;

public class Result {
    public final String text;

    public Result(String text) {
        this.text = text;
    }
}
