/*
 * Holds four static onboarding pages, each with a number, a title from a decryptString call and a
 * raw animation resource, and returns them as a list.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.onboarding;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentCloseEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AlbumPhoto;

import java.util.ArrayList;

public final class OnBoardingHelper {
    public static OnBoardingPageModel page1 = new OnBoardingPageModel(1, AlbumPhoto.decryptString(""), R.raw.lottie_onboarding_1);
    public static OnBoardingPageModel page2 = new OnBoardingPageModel(2, DocumentCloseEvent.decryptString((Object) ""), R.raw.lottie_onboarding_4);
    public static OnBoardingPageModel page3 = new OnBoardingPageModel(3, AlbumPhoto.decryptString(""), R.raw.lottie_onboarding_2);
    public static OnBoardingPageModel page4 = new OnBoardingPageModel(4, DocumentCloseEvent.decryptString((Object) ""), R.raw.lottie_onboarding_3);

    public static ArrayList<OnBoardingPageModel> getPages() {
        // Each call builds a new list, but the list holds the same shared page objects every time.
        // Callers get the insertion order 1, 4, 3, 2 unless they sort it.
        ArrayList<OnBoardingPageModel> allPages = new ArrayList<>();
        allPages.add(page1);
        allPages.add(page4);
        allPages.add(page3);
        allPages.add(page2);
        return allPages;
    }
}
