/*
 * Callback that reports which language was chosen and at what list position.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.language;

public interface OnLanguageChooseItemClick {
    void onItemClick(AppLanguage appLocalizationModel, int i);
}
