/*
 * Binds comment rows into the item_curriculum_comment layout. Each comment's text goes through
 * parseExpressions, which swaps bracketed expression tokens for entries from the table returned by
 * uL(). The bound row then arranges the author name, the reply target and the content. The reply
 * layout is chosen from the combined character length of the two name labels, so long pairs stack
 * vertically. Long-pressing the content copies it through CommentTextLongClickListener, which
 * calls back into the static copyText. The token list is an instance field shared by every
 * parseExpressions call on the same adapter.
 */
package com.soltelor.dapeng.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.model.job.CommentEListBean;
import com.soltelor.dapeng.util.StringUtils;
import com.chad.library.a.a.l;
import com.mabeijianxi.jianxiexpression.widget.ExpressionEditText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CommentAdapter extends com.chad.library.a.a.a_2<CommentEListBean, l> {

    /**
     * Scratch list filled by parseExpressions and emptied at the end of any call that found
     * tokens, so tokens from one comment do not carry into the next.
     */
    ArrayList<String> expressionTokens = new ArrayList<>();
    /**
     * Used only to resolve the name color at the end of each binding.
     */
    Activity activity;

    public CommentAdapter(Activity activity, List<CommentEListBean> list) {
        super(R.layout.item_curriculum_comment, list);
        this.activity = activity;
    }

    /**
     * Finds tokens on a display copy where [NO] and [OK] are rewritten as [不] and [可以], so the
     * pattern can catch them; it matches a bracket pair around one or more characters from 一 to 龥.
     * Each token is mapped back to its key and, when the table has that key, replaced in the
     * original content. Example: "hi[OK]" gives display "hi[可以]", token "[可以]" and key "[OK]", so
     * the result is "hi" followed by the table's value for "[OK]".
     */
    private String parseExpressions(String content) {
        String displayText;
        if (content.contains("[NO]")) {
            displayText = content.replace("[NO]", "[不]");
        } else {
            displayText = content;
        }
        if (displayText.contains("[OK]")) {
            displayText = displayText.replace("[OK]", "[可以]");
        }
        boolean hasExpressions = false;
        if (displayText != null || !displayText.equals("")) {
            Matcher matcher = Pattern.compile("\\[([一-龥])+\\]").matcher(displayText);
            while (matcher.find()) {
                this.expressionTokens.add(matcher.group());
            }
            if (this.expressionTokens.size() > 0) {
                hasExpressions = true;
            }
        }
        if (hasExpressions) {
            Iterator<String> it = this.expressionTokens.iterator();
            while (it.hasNext()) {
                String token = it.next();
                // Map the localized tokens back to the keys of the expression table
                if ("[不]".equals(token)) {
                    token = "[NO]";
                }
                if ("[可以]".equals(token)) {
                    token = "[OK]";
                }
                // The table is fetched again for every token, and a key that is not in it leaves
                // the content unchanged.
                Map<String, String> expressionMap = com.mabeijianxi.jianxiexpression.a.a_2.uL();
                if (expressionMap.containsKey(token)) {
                    content = content.replace(token, expressionMap.get(token));
                }
            }
            if (this.expressionTokens.size() > 0) {
                this.expressionTokens.clear();
            }
        }
        // Returns the original content with its replacements applied; the display copy is never
        // returned.
        return content;
    }

    /**
     * Rows whose topic is missing or whose type is below 2 hide ll_reply and return at once, which
     * also skips the name color step at the end. Other rows show the name with a full-width colon
     * and the parsed content. When there is a parent comment, the reply layout is then taken from
     * one of two parent name sources.
     */
    @Override
    protected final void a(l locker, CommentEListBean commentEListBean) {
        String replyName;
        LinearLayout itemLayout = (LinearLayout) locker.cd(R.id.ll_reply);
        if (commentEListBean.getTopic() == null || TextUtils.isEmpty(commentEListBean.getTopic().getType() + "") || commentEListBean.getTopic().getType() < 2) {
            itemLayout.setVisibility(View.GONE);
            return;
        }
        itemLayout.setVisibility(View.VISIBLE);
        // Default label; the parent-comment branches below may overwrite tv_name with the reply
        // author's name.
        String nameText = commentEListBean.getUser().getNickname() + "：";
        locker.a(R.id.tv_name, nameText);
        locker.a(R.id.et_reply_content, parseExpressions(commentEListBean.getContent()));
        ExpressionEditText expressionEditText = (ExpressionEditText) locker.cd(R.id.et_reply_content);
        expressionEditText.setOnLongClickListener(new CommentTextLongClickListener(expressionEditText));
        // Same view id as itemLayout, so the orientation changes below apply to the row that was
        // just shown.
        LinearLayout rootLayout = (LinearLayout) locker.cd(R.id.ll_reply);
        LinearLayout replyContentLayout = (LinearLayout) locker.cd(R.id.ll_reply_content);
        LinearLayout recontentLayout = (LinearLayout) locker.cd(R.id.ll_recontent);
        if (commentEListBean.getParentCommentE() != null) {
            TextView textView = (TextView) locker.cd(R.id.tv_name_recontent);
            if (commentEListBean.getParentCommentE().getUser() != null && StringUtils.isNotEmpty(commentEListBean.getParentCommentE().getUser().getNickname())) {
                String nickname = commentEListBean.getParentCommentE().getUser().getNickname();
                // Long name pairs wrap the reply onto its own line
                if (("回复 " + nickname + "：").length() + nameText.length() > 17) {
                    // Example: "Amy：" (4 chars) plus "回复 Bob：" (6 chars) makes 10, which is not
                    // above 17, so the horizontal branch with 5-pixel padding applies; a sum of 18
                    // stacks the reply and indents it by 20.
                    rootLayout.setOrientation(LinearLayout.VERTICAL);
                    replyContentLayout.setPadding(0, 0, 0, 0);
                    recontentLayout.setPadding(20, 0, 0, 0);
                } else {
                    rootLayout.setOrientation(LinearLayout.HORIZONTAL);
                    replyContentLayout.setPadding(5, 0, 0, 0);
                    recontentLayout.setPadding(5, 0, 0, 0);
                }
                // The name set here has no trailing colon, unlike nameText, and the comment's own
                // nickname wins over its user's nickname.
                if (commentEListBean.getCommentE() != null && StringUtils.isNotEmpty(commentEListBean.getCommentE().getNickname())) {
                    locker.a(R.id.tv_name, commentEListBean.getCommentE().getNickname());
                } else if (commentEListBean.getCommentE() != null && commentEListBean.getCommentE().getUser() != null && StringUtils.isNotEmpty(commentEListBean.getCommentE().getUser().getNickname())) {
                    locker.a(R.id.tv_name, commentEListBean.getCommentE().getUser().getNickname());
                }
                // This branch ends the parent name with an ASCII colon, while the next branch uses
                // the full-width one.
                textView.setText(nickname + ":");
                locker.l(R.id.ll_recontent, true);
            } else if (commentEListBean.getParentCommentE() != null && StringUtils.isNotEmpty(commentEListBean.getParentCommentE().getNickname())) {
                // Reached when the parent has no user nickname but has a nickname of its own.
                String parentNickname = commentEListBean.getParentCommentE().getNickname();
                if (commentEListBean.getCommentE() != null && StringUtils.isNotEmpty(commentEListBean.getCommentE().getNickname())) {
                    replyName = commentEListBean.getCommentE().getNickname();
                    locker.a(R.id.tv_name, replyName);
                } else if (commentEListBean.getCommentE() != null && commentEListBean.getCommentE().getUser() != null && StringUtils.isNotEmpty(commentEListBean.getCommentE().getUser().getNickname())) {
                    replyName = commentEListBean.getCommentE().getUser().getNickname();
                    locker.a(R.id.tv_name, replyName);
                } else {
                    // Falls back to nameText, which already ends in the full-width colon and
                    // counts toward the length check.
                    replyName = nameText;
                }
                textView.setText(parentNickname + "：");
                int length = replyName.length() + ("回复 " + parentNickname + "：").length();
                // The measured width is only passed to this call; the orientation below is decided
                // by character count alone.
                com.c.a.a_2.i("LD", "LD", "屏幕宽度：：：： " + new Paint().measureText(replyName + ("回复 " + parentNickname + "：")));
                if (length > 17) {
                    rootLayout.setOrientation(LinearLayout.VERTICAL);
                    replyContentLayout.setPadding(0, 0, 0, 0);
                    recontentLayout.setPadding(20, 0, 0, 0);
                } else {
                    rootLayout.setOrientation(LinearLayout.HORIZONTAL);
                    replyContentLayout.setPadding(5, 0, 0, 0);
                    recontentLayout.setPadding(5, 0, 0, 0);
                }
                locker.l(R.id.ll_recontent, true);
                locker.a(R.id.tv_name, replyName);
            } else {
                // With neither parent name available, ll_recontent gets the false flag and the
                // name is rebuilt from the reply author with a full-width colon when one is
                // present; otherwise nameText stays.
                locker.l(R.id.ll_recontent, false);
                if (commentEListBean.getCommentE() != null && StringUtils.isNotEmpty(commentEListBean.getCommentE().getNickname())) {
                    locker.a(R.id.tv_name, commentEListBean.getCommentE().getNickname() + "：");
                } else if (commentEListBean.getCommentE() != null && commentEListBean.getCommentE().getUser() != null && StringUtils.isNotEmpty(commentEListBean.getCommentE().getUser().getNickname())) {
                    locker.a(R.id.tv_name, commentEListBean.getCommentE().getUser().getNickname() + "：");
                }
            }
        } else {
            // No parent comment: only the false flag for ll_recontent is set, and tv_name keeps
            // nameText.
            locker.l(R.id.ll_recontent, false);
        }
        ((TextView) locker.cd(R.id.tv_name)).setTextColor(this.activity.getResources().getColor(R.color.color_name));
    }

    /**
     * Copies the edit text's current content to the clipboard when the view is non-null, and
     * returns true in every case so the long click counts as handled.
     */
    static final boolean copyText(ExpressionEditText expressionEditText) {
        if (!(expressionEditText == null || expressionEditText.getText().toString() == null)) {
            StringUtils.copyToClipboard(expressionEditText.getText().toString());
        }
        return true;
    }
}
