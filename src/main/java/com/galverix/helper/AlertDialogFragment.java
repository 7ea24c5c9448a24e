/*
 * Builds one of two custom dialogs, chosen by the tag the fragment was shown with.
 * "insufficientCoins" shows a message with a single button that closes the dialog.
 * "gameCompletion" shows a congratulation whose button also sends the host PlayActivity back home.
 * Both share the window styling in getDialog. Button clicks play a sound only when the
 * isSoundActive argument is true.
 */
package com.galverix.helper;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;

import com.galverix.R;
import com.galverix.ui.PlayActivity;

public class AlertDialogFragment extends DialogFragment {

    private int[] wheelData = {20, 40, 60, 20, 40, 60};

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Tags must match exactly; for any other tag onCreateDialog returns null.
        if ("insufficientCoins".equals(getTag())) {
            return getInsufficientCoinsDialog(builder);
        } else if ("gameCompletion".equals(getTag())) {
            return getGameCompletionDialog(builder);
        }

        return null;
    }

    private Dialog getInsufficientCoinsDialog(AlertDialog.Builder builder) {

        // The view is inflated with a null root because AlertDialog supplies its own container, so
        // the root's layout parameters from XML are not applied.
        View view = requireActivity().getLayoutInflater().inflate(R.layout.simple_dialog, null);
        TextView message = view.findViewById(R.id.dialog_msg);
        builder.setView(view);

        message.setText(getActivity().getString(R.string.insufficient_coins));

        setSimpleDialogListener(view);

        return getDialog(builder);
    }

    private Dialog getGameCompletionDialog(AlertDialog.Builder builder) {

        View view = requireActivity().getLayoutInflater().inflate(R.layout.game_completion_dialog, null);
        TextView message = view.findViewById(R.id.title);
        builder.setView(view);

        message.setText(getGameCompletionMessage());

        setGameCompletionDialogListener(view);

        return getDialog(builder);
    }

    private void setSimpleDialogListener(View view) {
        view.findViewById(R.id.neutral).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(R.raw.click);
                dismiss();
            }
        });
    }

    private void setGameCompletionDialogListener(View view) {

        view.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                playSound(R.raw.click);
                dismiss();
                PlayActivity playActivity = (PlayActivity) getActivity();
                // The cast requires the host to be PlayActivity, and goToHome is passed null.
                playActivity.goToHome(null);
            }
        });
    }

    private Dialog getDialog(AlertDialog.Builder builder) {

        AlertDialog dialog = builder.create();

        // getWindow can return null, in which case all styling is skipped and the plain dialog is
        // returned.
        if (dialog.getWindow() != null) {
            //Set animation for dialog
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            // Width is set on the window attributes before the dialog is shown, so it takes effect
            // when the window is added.
            dialog.getWindow().getAttributes().width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setBackgroundDrawable(
                    ResourcesCompat.getDrawable(getResources(), R.drawable.dialog_border, null)
            );//Set bordered background
            // FLAG_NOT_FOCUSABLE keeps the dialog window from taking key input focus, while the
            // buttons still receive taps.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }

        return dialog;
    }

    private void playSound(int resId) {
        // The arguments must hold a Boolean under isSoundActive before any button is pressed,
        // since unboxing a missing value throws.
        Boolean isSoundActive = (Boolean) getArguments().get("isSoundActive");
        if (isSoundActive) {
            // A new player is created for each click and is released in its completion listener
            // once the sound ends.
            MediaPlayer player = MediaPlayer.create(getContext(), resId);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            player.start();
        }
    }


    private Spanned getGameCompletionMessage() {

        Spanned response;

        // The two-argument fromHtml exists only from API 24; older versions use the
        // single-argument form, which renders the same markup.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            response = Html.fromHtml("<i>Congratulations </i>! <b> </b>Game Completed.", Html.FROM_HTML_MODE_LEGACY);
        } else {
            response = Html.fromHtml("<i>Congratulations </i>! <b> </b>Game Completed.");
        }

        return response;
    }
}
