/*
 * Wraps one process-wide TextToSpeech engine for navigation speech. init creates the engine once,
 * and the Chinese language is set in onInit only when the engine reports success. destroy shuts
 * the engine down and clears it, so init must run again before speech can be used.
 */
package com.privetix.scxfls.util.tts;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * 导航语音，使用系统的 TextToSpeech，全局一个
 */
public class TtsManager implements TextToSpeech.OnInitListener {
    private static TtsManager instance;
    private final Context context;
    private TextToSpeech textToSpeech;

    private TtsManager(Context context) {
        // Keeping the application context stops the singleton from holding on to an Activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized TtsManager getInstance(Context context) {
        if (instance == null) {
            instance = new TtsManager(context);
        }
        return instance;
    }

    public void init() {
        if (textToSpeech == null) {
            textToSpeech = new TextToSpeech(context, this);
        }
    }

    @Override
    public void onInit(int status) {
        // The null check covers destroy having run before the asynchronous init callback arrives.
        if (status == TextToSpeech.SUCCESS && textToSpeech != null) {
            textToSpeech.setLanguage(Locale.CHINA);
        }
    }

    /** 停止正在播报的语音 */
    public void pause() {
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
    }

    public void destroy() {
        if (textToSpeech != null) {
            textToSpeech.shutdown();
            textToSpeech = null;
        }
    }
}
