/*
 * Describes one video by name, file path, duration text, URI and numeric ID, with a checked flag
 * for selection and an optional list of further VideoModel entries. Instances are built from
 * either a full name-path-duration triple or a bare path, then filled in through setters.
 * Serializable lets whole objects, including the nested list, be written out or passed as one
 * value. A static character-XOR helper sits alongside.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.model;

import java.io.Serializable;
import java.util.ArrayList;

public final class VideoModel implements Serializable {
    public String VideoUri, videoName, Duration ;
    public int videoId;
    public String videoPath;
    /**
     * Null until setListPhoto is called; its elements are VideoModel too, so a list can nest
     * further lists.
     */
    public ArrayList<VideoModel> listPhoto;

    public void setListPhoto(ArrayList<VideoModel> listPhoto) {
        this.listPhoto = listPhoto;
    }

    public String getVideoUri() {
        return VideoUri;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    /**
     * Private unlike the other fields, so selection is read and changed only through getIsCheck
     * and setIsCheck; each new instance starts unchecked.
     */
    private boolean isCheck = false;

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public VideoModel(String videoName, String videoPath, String Duration) {
        this.videoName = videoName;
        this.videoPath = videoPath;
        this.Duration = Duration;
    }

    public void setVideoUri(String videoUri) {
        VideoUri = videoUri;
    }

    public ArrayList<VideoModel> getListPhoto() {
        return listPhoto;
    }

    public String getDuration() {
        return Duration;
    }

    public boolean getIsCheck() {
        return  isCheck;
    }

     public int getVideoId() {
        return   videoId;
     }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    /**
     * Leaves name, duration, URI and listPhoto null and videoId 0 until the setters fill them.
     */
    public VideoModel(String videoPath) {
        this.videoPath = videoPath;
    }


    // XORs the characters with two alternating keys, starting from the last character
    public static String decryptString(Object obj){
        String encString = (String) obj;
        int keyByte = 0x71;
        char[] data = encString.toCharArray();
        int len = data.length;
        for (int i = len - 1; i >= 0; i--) {
            // Keys here are 0x71 and 0x6f: the last character gets 0x71, the one before it 0x6f,
            // alternating back to index 0.
            data[i] ^= (len - 1 - i) % 2 == 0 ? (char) keyByte : (char) 0x6f ;
        }
        return new String(data);
    }
}
