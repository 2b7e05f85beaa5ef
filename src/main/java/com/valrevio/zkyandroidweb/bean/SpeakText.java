package com.valrevio.zkyandroidweb.bean;

import java.util.List;

/**
 * Texts for the speech helper to read out one after another (JSON key "texts").
 */
public class SpeakText {

    private List<String> texts;

    public SpeakText() {
    }

    public SpeakText(List<String> texts) {
        this.texts = texts;
    }

    public List<String> getTexts() {
        return texts;
    }

    public void setTexts(List<String> texts) {
        this.texts = texts;
    }
}
