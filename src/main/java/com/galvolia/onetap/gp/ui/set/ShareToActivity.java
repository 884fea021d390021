package com.galvolia.onetap.gp.ui.set;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galvolia.onetap.gp.ui.base.BaseActivity;
import com.privilin.cloud.mobile.sdk.util.DisplayUtil;

import java.io.OutputStream;

import app.core.Coordinator;
import app.savedstate.BasePresenter;

/**
 * The share page opened by the SDK's share request (GameEventListener.onShare): it draws a share
 * card (the game's picture, title and description), shows it, and shares it as an image together
 * with the title and the link through the system share sheet. Extras: SHARE_TO_TITLE,
 * SHARE_TO_DESCRIPTION, SHARE_TO_IMAGE (picture URL), SHARE_TO_URL (link), SHARE_TO_FROM.
 * The card is drawn by ShareCaptureTask once the picture has loaded (it retries every 500 ms).
 */
public class ShareToActivity extends BaseActivity<BasePresenter> {
    public String shareTitle;
    public String shareDescription;
    public String shareImage;
    public String shareLink;
    public int shareFrom;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable showCardTask;
    /** The card drawn off screen (never attached), and the picture inside it. */
    public View cardLayout;
    public ImageView cardImage;
    /** The drawn card as the user sees it. */
    public ImageView ivCard;
    public Bitmap shareBitmap;

    @Override
    public int getLayoutId() {
        // The page is built in code (initActivity), not from a layout resource.
        return 0;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initActivity() {
        int pad = DisplayUtil.dp2px(this, 16f);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(0xCC000000);
        root.setPadding(pad, pad, pad, pad);

        TextView close = new TextView(this);
        close.setText("\u00D7");
        close.setTextColor(Color.WHITE);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        close.setOnClickListener(v -> finish());
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        closeParams.gravity = Gravity.END;
        root.addView(close, closeParams);

        ivCard = new ImageView(this);
        ivCard.setAdjustViewBounds(true);
        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(DisplayUtil.dp2px(this, 300f), 0, 1f);
        root.addView(ivCard, cardParams);

        TextView share = new TextView(this);
        share.setText(getString(com.privilin.cloud.mobile.sdk.R.string.cuckoo_gamedetail_share));
        share.setTextColor(Color.WHITE);
        share.setGravity(Gravity.CENTER);
        share.setPadding(pad, pad / 2, pad, pad / 2);
        share.setBackgroundColor(0xFF2A7AFF);
        share.setOnClickListener(v -> share());
        LinearLayout.LayoutParams shareParams = new LinearLayout.LayoutParams(DisplayUtil.dp2px(this, 300f), ViewGroup.LayoutParams.WRAP_CONTENT);
        shareParams.topMargin = pad;
        root.addView(share, shareParams);
        setContentView(root);

        progressHelper = new Coordinator(this);
        activityInitialized = true;
    }

    @Override
    public void initExtras(Bundle extras) {
        shareTitle = extras.getString("SHARE_TO_TITLE");
        shareDescription = extras.getString("SHARE_TO_DESCRIPTION");
        shareImage = extras.getString("SHARE_TO_IMAGE");
        shareLink = extras.getString("SHARE_TO_URL");
        shareFrom = extras.getInt("SHARE_TO_FROM");
    }

    @Override
    public void showTipPopup() {
    }

    @Override
    public void initViews() {
        int pad = DisplayUtil.dp2px(this, 12f);
        LinearLayout card = new LinearLayout(this);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        card.setPadding(pad, pad, pad, pad);
        cardImage = new ImageView(this);
        cardImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        card.addView(cardImage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(this, 120f)));
        TextView title = new TextView(this);
        title.setText(shareTitle);
        title.setTextColor(0xFF222222);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setPadding(0, pad, 0, 0);
        card.addView(title);
        if (!TextUtils.isEmpty(shareDescription)) {
            TextView description = new TextView(this);
            description.setText(shareDescription);
            description.setTextColor(0xFF666666);
            description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            description.setMaxLines(2);
            card.addView(description);
        }
        // Laid out off screen by ShareCaptureTask; it only needs a parent for its layout params.
        new FrameLayout(this).addView(card);
        cardLayout = card;
    }

    @Override
    public void initData() {
        if (progressHelper != null) {
            progressHelper.show();
        }
        if (!TextUtils.isEmpty(shareImage)) {
            // The card is never attached, so Glide gets the picture's size here (300dp card less its padding).
            Glide.with(this).load(shareImage).override(DisplayUtil.dp2px(this, 276f), DisplayUtil.dp2px(this, 120f))
                    .into(cardImage);
        }
        showCardTask = new ShareCaptureTask(this);
        handler.postDelayed(showCardTask, 500L);
    }

    /** Shares the drawn card (when there is one) with the title and the link. */
    public final void share() {
        Intent send = new Intent(Intent.ACTION_SEND);
        String text = TextUtils.isEmpty(shareLink) ? shareTitle : shareTitle + "\n" + shareLink;
        send.putExtra(Intent.EXTRA_TEXT, text);
        Uri image = shareBitmap == null ? null : saveBitmapToUri(shareBitmap);
        if (image != null) {
            send.setType("image/png");
            send.putExtra(Intent.EXTRA_STREAM, image);
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            send.setType("text/plain");
        }
        startActivity(Intent.createChooser(send, shareTitle));
    }

    /** Stores the bitmap as a PNG in the shared pictures and returns its content URI, or null when that fails. */
    public final Uri saveBitmapToUri(Bitmap bitmap) {
        ContentResolver resolver = getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "share_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        try {
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return null;
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null || !bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    resolver.delete(uri, null, null);
                    return null;
                }
            }
            return uri;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
