// Stands in for Material3's TextField(value, onValueChange): an EditText node that shows value and
// hands each edit to onValueChange.
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class SearchField {
    private SearchField() {
    }

    static final class Node extends UiNode {
        String value = "";
        kotlin.jvm.functions.Function1<String, ?> onValueChange;
        boolean watching;

        Node() {
            super(EDIT);
        }

        @Override
        void refresh() {
            super.refresh();
            EditText edit = (EditText) view;
            if (edit == null) {
                return;
            }
            if (!edit.getText().toString().equals(value)) {
                edit.setText(value);
            }
            if (!watching) {
                watching = true;
                edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The edit becomes the node's value before the callback runs, so the field
                        // keeps showing it even if the caller never passes it back, unlike
                        // Compose's TextField, which shows only the value it is given.
                        if (!s.toString().equals(value)) {
                            value = s.toString();
                            onValueChange.invoke(value);
                        }
                    }
                });
            }
        }
    }

    static final NodeFunction FACTORY = new NodeFunction() {
        @Override
        public Object invoke() {
            return new Node();
        }

        @Override
        public int getArity() {
            return 0;
        }
    };

    static final NodeSetter SET_FIELD = new NodeSetter() {
        @Override
        void set(UiNode node, Object value) {
            Object[] field = (Object[]) value;
            ((Node) node).value = (String) field[0];
            ((Node) node).onValueChange = (kotlin.jvm.functions.Function1<String, ?>) field[1];
            node.refresh();
        }
    };

    /** TextField(value, onValueChange). */
    @SuppressWarnings("unchecked")
    public static void b(String value, kotlin.jvm.functions.Function1<String, ?> onValueChange, rm0 composer) {
        composer.Z();
        if (composer.S) {
            composer.k(FACTORY);
        } else {
            composer.j0();
        }
        j32.w(SET_FIELD, composer, new Object[] {value, onValueChange});
        composer.p(true);
    }
}
