package app.login.listeners;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import util.NullChecks;

/**
 * Clickable span drawn without an underline; its click does nothing beyond the null check.
 */
public final class NoUnderlineSpan extends ClickableSpan {
    @Override
    public void updateDrawState(@NotNull TextPaint ds) {
        NullChecks.checkNotNullParameter(ds, "ds");
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(@NotNull View widget) {
        NullChecks.checkNotNullParameter(widget, "widget");
    }
}
