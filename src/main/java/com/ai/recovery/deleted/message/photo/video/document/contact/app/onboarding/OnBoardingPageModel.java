/*
 * Immutable description of one onboarding page: its position, its title text and a raw animation
 * resource ID, all fixed in the constructor.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.onboarding;

public final class OnBoardingPageModel {
    private final int order;
    private final String title;
    private final int animation;

    /**
     * Values are stored as given. Nothing here checks that order is in range or unique, or that
     * the animation ID refers to an existing resource.
     */
    public OnBoardingPageModel(int order, String title, int animation) {
        this.order = order;
        this.title = title;
        this.animation = animation;
    }

    public int getOrder() {
        return order;
    }

    public String getTitle() {
        return title;
    }

    // Raw Lottie resource shown on the page.
    public int getAnimation() {
        return animation;
    }

    // Hidden-string holders: each returns what it is given.
    public static String decode(Object object) {
        return (String) object;
    }

    public static String decodeString(Object object) {
        return (String) object;
    }

    public static String decryptString(Object object) {
        return (String) object;
    }
}
