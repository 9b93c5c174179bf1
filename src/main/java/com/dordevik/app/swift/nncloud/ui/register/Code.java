/*
 * Draws a local four-character picture captcha and keeps its text so input can be compared
 * afterwards. A shared instance is created lazily. Each createBitmap call draws fresh characters
 * and noise lines and replaces the stored code, so getCode returns the text of the most recent
 * image, or null before the first one.
 */
package com.dordevik.app.swift.nncloud.ui.register;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * 本地图形验证码
 */
public class Code {

    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final int WIDTH = 160;
    private static final int HEIGHT = 60;
    private static final int CODE_LENGTH = 4;
    private static Code instance;
    private final Random random = new Random();
    private String code;

    /**
     * Created on the first call and shared afterwards.
     */
    public static Code getInstance() {
        if (instance == null) {
            instance = new Code();
        }
        return instance;
    }

    /**
     * 生成新的4位验证码图片
     */
    public Bitmap createBitmap() {
        // 160 by 60 pixels with alpha; the canvas is filled white before anything is drawn.
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(40);
        paint.setFakeBoldText(true);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            char c = CHARS[random.nextInt(CHARS.length)];
            builder.append(c);
            paint.setColor(randomColor());
            // Each character gets its own 36-pixel slot starting at x=12, so the four characters
            // start at 12, 48, 84 and 120. The baseline varies between 40 and 51.
            canvas.drawText(String.valueOf(c), 12 + i * 36, 40 + random.nextInt(12), paint);
        }
        paint.setStrokeWidth(2);
        // Four random lines in random colours cross the picture after the text is drawn, so they
        // are drawn over the characters.
        for (int i = 0; i < 4; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        // The code is stored only after drawing, so getCode matches the returned bitmap.
        code = builder.toString();
        return bitmap;
    }

    public String getCode() {
        return code;
    }

    private int randomColor() {
        // Each channel ranges from 0 to 159, which keeps the colours darker than the white
        // background.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
