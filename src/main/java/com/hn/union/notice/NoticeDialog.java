/*
 * Builds the notice dialog from the texts in NoticeStrings and the static Entry settings, which
 * must already be filled in before construction. It is shown by NoticeLifecycleCallbacks and
 * cannot be dismissed by the back key or an outside tap.
 */
package com.hn.union.notice;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.util.Linkify;
import android.widget.TextView;

/**
 * 公告弹窗：标题、副标题、内容，确认按钮与可选的退出按钮
 */
class NoticeDialog extends AlertDialog {

    NoticeDialog(final Activity activity) {
        super(activity);
        // 退出游戏
        DialogInterface.OnClickListener exit = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Ends this activity and the ones below it in the task that share its affinity.
                activity.finishAffinity();
            }
        };
        TextView content = new TextView(activity);
        content.setPadding(60, 20, 60, 20);
        if (Entry.linkOut) {
            // 内容中的网址可点击，在应用外打开
            content.setAutoLinkMask(Linkify.WEB_URLS);
        }
        // Must follow setAutoLinkMask, because links are found when the text is set.
        content.setText(NoticeStrings.NOTICE_CONTENT);
        setTitle(NoticeStrings.NOTICE_TITLE);
        setMessage(NoticeStrings.NOTICE_SUB_TITLE);
        setView(content);
        // With cancelling off, the dialog closes only through its buttons.
        setCancelable(false);
        // The confirm button is always added. With a null listener it only dismisses the dialog;
        // when exitGame is set it closes the game instead.
        setButton(BUTTON_POSITIVE, Entry.confirmText, Entry.exitGame ? exit : null);
        if (Entry.showExitBtn) {
            setButton(BUTTON_NEGATIVE, Entry.exitBtnText, exit);
        }
    }
}
