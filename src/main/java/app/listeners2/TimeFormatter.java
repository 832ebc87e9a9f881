/*
 * Time picker formatter that passes every call straight to the default formatter, so its labels
 * match TimePicker.DefaultFormatter exactly.
 */
package app.listeners2;

import org.jaaksi.pickerview.picker.TimePicker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimeFormatter extends TimePicker.DefaultFormatter {
    @Override
    @NotNull
    public CharSequence format(@Nullable TimePicker picker, int type, int position, long value) {
        return super.format(picker, type, position, value);
    }

}
