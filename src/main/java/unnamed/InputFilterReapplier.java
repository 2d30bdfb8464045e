/*
 * Re-runs the FilterHelper filter over a TextView's whole text on the view's handler thread, but
 * only while the given TextInputFilter is still installed on that view. Both the view and the
 * filter are held weakly, so scheduling and running do nothing once either has been collected.
 * schedule posts this runnable; run checks the filter, filters the text and, when the result is a
 * different object, replaces the text and restores the selection found in it.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class InputFilterReapplier extends ReapplyBase implements Runnable {
    public final WeakReference filterRef;
    public final WeakReference viewRef;

    public InputFilterReapplier(TextView textView, TextInputFilter inputFilter) {
        super();
        this.viewRef = new WeakReference(textView);
        this.filterRef = new WeakReference(inputFilter);
    }

    @Override
    public final void schedule() {
        // Weak reference, so a collected view makes schedule a no-op.
        View view = (TextView)this.viewRef.get();
        if(view != null) {
            Handler handler = view.getHandler();
            // getHandler returns null when the view is not attached, and then nothing is posted.
            if(handler != null) {
                handler.post(this);
            }
        }
    }

    @Override
    public final void run() {
        InputFilter inputFilter = (InputFilter)this.filterRef.get();
        TextView textView = (TextView)this.viewRef.get();
        if(inputFilter != null && textView != null) {
            InputFilter[] filters = textView.getFilters();
            if(filters != null) {
                for(int index = 0; index < filters.length; ++index) {
                    // Matched by identity, so an equal but different filter instance does not
                    // count.
                    if(filters[index] == inputFilter) {
                        // A detached view is left unchanged, and the method returns after the
                        // first match either way.
                        if(textView.isAttachedToWindow()) {
                            CharSequence text = textView.getText();
                            FilterHelper filterHelper = FilterHelper.getInstance();
                            int length = text == null ? 0 : text.length();
                            CharSequence processed = filterHelper.filter(0, length, 0, text);
                            // The same instance means the filter changed nothing, so setText and
                            // the selection work are skipped.
                            if(text == processed) {
                                return;
                            }
                            // Selection bounds are read from the processed text, and -1 marks a
                            // missing bound.
                            int selectionStart = Selection.getSelectionStart(processed);
                            int selectionEnd = Selection.getSelectionEnd(processed);
                            textView.setText(processed);
                            if(processed instanceof Spannable) {
                                Spannable spannable = (Spannable)processed;
                                // With both bounds set a range is restored; with only one, the
                                // cursor is placed there.
                                if(selectionStart >= 0 && selectionEnd >= 0) {
                                    Selection.setSelection(spannable, selectionStart, selectionEnd);
                                }
                                else if(selectionStart >= 0) {
                                    Selection.setSelection(spannable, selectionStart);
                                }
                                else if(selectionEnd >= 0) {
                                    Selection.setSelection(spannable, selectionEnd);
                                }
                            }
                        }
                        return;
                    }
                }
            }
        }
    }
}
