// Stand-in for jianxiexpression (com.mabeijianxi.jianxiexpression, no Maven Central coordinate): the expression panel; a tap on an expression goes to the host's c_2.aL(name), the delete key to its b_2.expressionDeleteClick; the static a(..) methods edit the text.
package com.mabeijianxi.jianxiexpression;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mabeijianxi.jianxiexpression.a.a_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExpressionShowFragment extends Fragment {

    /** New panel (newInstance). */
    public static ExpressionShowFragment uG() {
        return new ExpressionShowFragment();
    }

    /** Inserts the expression name at the cursor of editText, replacing a selection. */
    public static void a(EditText editText, String name) {
        Editable text = editText.getText();
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
        text.replace(start, Math.max(start, end), "[jx]" + name + "[/jx]");
    }

    /** Deletes the selection, or the expression or character before the cursor. */
    public static void a(EditText editText) {
        Editable text = editText.getText();
        int start = Math.min(editText.getSelectionStart(), editText.getSelectionEnd());
        int end = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
        if (start < 0) {
            return;
        }
        if (start != end) {
            text.delete(start, end);
            return;
        }
        if (end == 0) {
            return;
        }
        String before = text.subSequence(0, end).toString();
        int tagStart = before.lastIndexOf("[jx]");
        if (before.endsWith("[/jx]") && tagStart >= 0) {
            text.delete(tagStart, end);
        } else {
            text.delete(Character.offsetByCodePoints(before, end, -1), end);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Map<String, String> emojis = a_2.emojis();
        final List<String> names = new ArrayList<>(emojis.keySet());
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);

        GridView grid = new GridView(getContext());
        grid.setNumColumns(7);
        grid.setGravity(Gravity.CENTER);
        grid.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>(emojis.values())));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((c_2) getActivity()).aL(names.get(position));
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        TextView delete = new TextView(getContext());
        delete.setText("\u232B");
        delete.setGravity(Gravity.END);
        delete.setPadding(24, 12, 24, 12);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((b_2) getActivity()).expressionDeleteClick(v);
            }
        });
        root.addView(delete, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }
}
