/*
 * Shows toast messages from text or from string-resource ids, all built on the application context
 * read from MyApp.instance when the class loads, so that instance must exist before first use.
 * Four factory families differ in reuse. makeToast and makeCachedToast update one shared toast.
 * makeReusableToast builds a fresh toast and stores it in the shared field. makePlainToast builds
 * a toast it never stores. Each show method picks a family and a duration, then calls show.
 */
package app.platform;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.bellenia.cxmfinancialriskcontrol.MyApp;

public class ToastUtils {
    public static Context context= MyApp.instance.getApplicationContext();

    /**
     * Shared by makeToast, makeReusableToast and makeCachedToast. It holds the last toast any of
     * them returned.
     */
    public static Toast toast;

    public static void showLong(int pMessageRes){
        makeToast(pMessageRes, Toast.LENGTH_LONG).show();
    }
    public static void showLongReused(int pMessageRes){
        makeReusableToast(pMessageRes,Toast.LENGTH_LONG).show();
    }
    public static void showShort(int pMessageRes){
        makeToast(pMessageRes, Toast.LENGTH_SHORT).show();
    }
    public static void showShortReused(int pMessageRes){
        makeReusableToast(pMessageRes, Toast.LENGTH_SHORT).show();
    }

    public static void showLongPlain(int pMessageRes) {
        makePlainToast(pMessageRes, Toast.LENGTH_LONG).show();
    }

    public static void showLongCached(int pMessageRes){
        makeCachedToast(pMessageRes, Toast.LENGTH_LONG).show();
    }

    public static void showShortCached(int pMessageRes){
        makeCachedToast(pMessageRes, Toast.LENGTH_SHORT).show();
    }

    public static void showShortPlain(int pMessageRes){
        makePlainToast(pMessageRes, Toast.LENGTH_SHORT).show();
    }


    public static void showLong(String pMessage) {
        makeToast(pMessage, Toast.LENGTH_LONG).show();
    }
    public static void showLongReused(String pMessage) {
        makeReusableToast(pMessage,Toast.LENGTH_LONG).show();
    }

    public static void showShort(String pMessage) {
        makeToast(pMessage,Toast.LENGTH_SHORT).show();
    }
    public static void showShortReused(String pMessage) {
        makeReusableToast(pMessage,Toast.LENGTH_SHORT).show();
    }

    public static void showLongPlain(String pMessage){
        makePlainToast(pMessage,Toast.LENGTH_LONG).show();
    }

    public static void showLongCached(String pMessage) {
        makeCachedToast(pMessage,Toast.LENGTH_LONG).show();
    }

    public static void showShortCached(String pMessage) {
        makeCachedToast(pMessage,Toast.LENGTH_SHORT).show();
    }

    public static void showShortPlain(String pMessage) {
        makePlainToast(pMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * The resource overloads resolve the id to text through getText(...).toString() and then call
     * the String version of the same family.
     */
    public static Toast makeToast(int pMessageRes, int pDuration) {
        return makeToast(context.getResources().getText(pMessageRes).toString(),pDuration);
    }

    public static Toast makeReusableToast(int pMessageRes, int pDuration) {
        return makeReusableToast(context.getResources().getText(pMessageRes).toString(),pDuration);
    }

    public static Toast makeCachedToast(int pMessageRes, int pDuration) {
        return makeCachedToast(context.getResources().getText(pMessageRes).toString(),pDuration);
    }

    public static Toast makePlainToast(int pMessageRes, int pDuration) {
        return makePlainToast(context.getResources().getText(pMessageRes).toString(),pDuration);
    }

    /**
     * pDuration applies only when the shared toast is first built. Later calls change the text but
     * keep the first duration, and gravity is reset to center each time.
     */
    public static Toast makeToast(String pMessage, int pDuration) {
        if(toast==null){
            toast=Toast.makeText(context, pMessage, pDuration);
        }else {
            toast.setText(pMessage);
        }
        toast.setGravity(Gravity.CENTER, 0, 0); // 居中显示
        return toast;
    }
    /**
     * Always builds a new toast and overwrites the shared field, so a following makeToast or
     * makeCachedToast reuses this toast along with its duration.
     */
    public static Toast makeReusableToast(String pMessage, int pDuration) {
        toast=Toast.makeText(context, pMessage, pDuration);
        toast.setGravity(Gravity.CENTER, 0, 0); // 居中显示
        return toast;
    }

    @SuppressLint("ShowToast")
    public static Toast makeCachedToast(String pMessage, int pDuration) {
        if (toast == null) {
            toast = Toast.makeText(context, pMessage, pDuration);
            toast.setText(pMessage);
        } else {
            toast.setText(pMessage);
        }
        return toast;
    }

    /**
     * The returned toast is not stored, so it is independent of the shared toast and keeps the
     * default position.
     */
    public static Toast makePlainToast(String pMessage, int pDuration) {
        return Toast.makeText(context, pMessage, pDuration);
    }



}
