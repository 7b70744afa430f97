/*
 * Callbacks through which the backup list reports row taps, deletes and shares by position.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

public interface ContactBackupAdapter$OnBackUpItemClick {

    void onItemClick(int i);

    void onDeleteClick(int i);

    void onShareClick(int i);
}
