/*
 * A clickable text span that draws its text without an underline and does nothing when clicked.
 * Because super is not called in updateDrawState, ClickableSpan's default link colour is not
 * applied either.
 */
package app.login.listeners;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class NoUnderlineSpan extends ClickableSpan {
    @Override
    public void updateDrawState(@NotNull TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(@NotNull View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
    }
}
