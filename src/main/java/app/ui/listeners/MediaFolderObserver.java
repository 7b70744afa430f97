/*
 * Watches one directory with an Android FileObserver and, when a file is created or moved in,
 * copies it into a folder under the app directory on external storage; when a file is deleted, it
 * moves a matching entry inside the app directory and has the service scan the result. The
 * constructor fixes the watched path, the app key and the media key. onEvent maps that key pair to
 * a folder name through a hash switch followed by an index switch, and builds the source path from
 * the name. It hands the copy, move and scan work to the AllNotificationService. folderName and
 * watchedFile are written while a create or move-in event is handled and are read later in that
 * same call.
 */
package app.ui.listeners;

import android.os.Build;
import android.os.Environment;
import android.os.FileObserver;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentSortEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.service.AllNotificationService;

import java.io.File;

/**
 * As a FileObserver, an instance reports nothing until startWatching is called, and onEvent runs
 * on the observer's own background thread rather than the UI thread.
 */
public final class MediaFolderObserver extends FileObserver {
    /**
     * Chooses between the two folder families in onEvent; equals is called on it, so it must not
     * be null when a create or move-in event arrives.
     */
    private final String appKey;
    /**
     * Selects the media subfolder: its hashCode picks a case and equals confirms it, because two
     * different strings can share a hash.
     */
    private final String mediaKey;
    /**
     * Supplies the resources for the app directory name and performs the copy, move and scan
     * steps.
     */
    public final AllNotificationService service;

    /**
     * Kept across events, so a call whose media key matches no case reuses the name an earlier
     * event stored.
     */
    private String folderName;

    /**
     * Full path of the file named by the latest create or move-in event, rebuilt from folderName
     * and the event's relative path.
     */
    private File watchedFile;

    @Override
    public void onEvent(int event, String path) {
        // 256 and 128 are FileObserver.CREATE and MOVED_TO; with ==, only an event value equal to
        // exactly one of them takes this branch.
        if (event == 256 || event == 128) {
            // Index of the matched media type; -1 leaves folderName unchanged
            int hashCode = -1;
            if (appKey.equals(PhotoModel.decodeText(""))) {
                String mediaType = mediaKey;
                // First stage: hashCode narrows the key to one candidate and equals checks it,
                // giving an index from 0 to 5; a hash match with a different string leaves -1.
                switch (mediaType.hashCode()) {
                    case -225599203:
                        if (mediaType.equals(PhotoModel.decodeText(""))) {
                            hashCode = 5;
                        }
                        break;
                    case  71588:
                        if (mediaType.equals(DocumentSortEvent.decode(""))) {
                            hashCode = 4;
                        }
                        break;
                    case 63613878:
                        if (mediaType.equals(DocumentSortEvent.decode(""))) {
                            hashCode = 0;
                        }
                        break;
                    case 70760763:
                        if (mediaType.equals(PhotoModel.decodeText(""))) {
                            hashCode = 1;
                        }
                        break;
                    case 82650203:
                        if (mediaType.equals(DocumentSortEvent.decode(""))) {
                            hashCode = 2;
                        }
                        break;
                    case 926364987:
                        if (mediaType.equals(PhotoModel.decodeText(""))) {
                            hashCode = 3;
                        }
                        break;
                    default:
                        break;
                }
                // Second stage: the index picks the folder name, and -1 matches no case.
                switch (hashCode) {
                    case 0:
                        folderName = "WhatsApp Audio";
                        break;
                    case 1:
                        folderName = "WhatsApp Images";
                        break;
                    case 2:
                        folderName = "WhatsApp Video";
                        break;
                    case 3:
                        folderName = "WhatsApp Documents";
                        break;
                    case 4:
                        folderName = "WhatsApp Animated Gifs";
                        break;
                    case 5:
                        folderName = "WhatsApp Stickers";
                        break;
                }

                // Both branches join the storage root, a separator string, the folder name, a
                // second string and the event's relative path.
                if (Build.VERSION.SDK_INT >= 30) {
                    watchedFile = new File(Environment.getExternalStorageDirectory() + DocumentSortEvent.decode("") + folderName + PhotoModel.decodeText("") + path);
                } else {
                    watchedFile = new File(Environment.getExternalStorageDirectory() + DocumentSortEvent.decode("") + folderName + PhotoModel.decodeText("") + path);
                }
            } else {
                String appType = appKey;
                // Second folder family; when appKey matches neither family, watchedFile keeps
                // whatever an earlier event set.
                if (appType.equals(DocumentSortEvent.decode(""))) {
                    String mediaType = mediaKey;
                    switch (mediaType.hashCode()) {
                        case -225599203:
                            if (mediaType.equals(DocumentSortEvent.decode(""))) {
                                hashCode = 5;
                            }
                            break;
                        case 71588:
                            if (mediaType.equals(PhotoModel.decodeText(""))) {
                                hashCode = 4;
                            }
                            break;
                        case 63613878:
                            if (mediaType.equals(PhotoModel.decodeText(""))) {
                                hashCode = 0;
                            }
                            break;
                        case 70760763:
                            if (mediaType.equals(DocumentSortEvent.decode(""))) {
                                hashCode = 1;
                            }
                            break;
                        case 82650203:
                            if (mediaType.equals(PhotoModel.decodeText(""))) {
                                hashCode = 2;
                            }
                            break;
                        case 926364987:
                            if (mediaType.equals(DocumentSortEvent.decode(""))) {
                                hashCode = 3;
                            }
                            break;
                    }
                    // Uses the same indices as the first family, mapped to this family's folder
                    // names.
                    switch (hashCode) {
                        case 0:
                            folderName = "WhatsApp Business Audio";
                            break;
                        case 1:
                            folderName = "WhatsApp Business Images";
                            break;
                        case 2:
                            folderName = "WhatsApp Business Video";
                            break;
                        case 3:
                            folderName = "WhatsApp Business Documents";
                            break;
                        case 4:
                            folderName = "WhatsApp Business Animated Gifs";
                            break;
                        case 5:
                            folderName = "WhatsApp Business Stickers";
                            break;
                    }
                    if (Build.VERSION.SDK_INT >= 30) {
                        watchedFile = new File(Environment.getExternalStorageDirectory() + PhotoModel.decodeText("") + folderName + DocumentSortEvent.decode("") + path);
                    } else {
                        watchedFile = new File(Environment.getExternalStorageDirectory() + PhotoModel.decodeText("") + folderName + DocumentSortEvent.decode("") + path);
                    }
                }
            }
            // Destination directory under the app directory on external storage, named from the
            // watched file's name placed between two strings; mkdirs also creates any missing
            // parent directories.
            File file = new File(new File(Environment.getExternalStorageDirectory(), service.resources.getString(R.string.app_directory)), PhotoModel.decodeText("") + watchedFile.getName() + DocumentSortEvent.decode(""));
            if (!file.exists()) {
                file.mkdirs();
            }
            // A copy failure is printed and dropped, so the observer stays active for later
            // events.
            try {
                service.copyFile(watchedFile, file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 512 and 1024 are FileObserver.DELETE and DELETE_SELF; they are tested as bits, so any
        // event value carrying either bit enters here.
        if ((event & 512) != 0 || (event & 1024) != 0) {
            // The source and target both lie under the app directory and differ only in the
            // strings placed around the relative path, so the move stays inside that directory.
            File sourceFile = new File(Environment.getExternalStorageDirectory() + PhotoModel.decodeText("") + service.resources.getString(R.string.app_directory) + DocumentSortEvent.decode("") + path + PhotoModel.decodeText(""));
            File targetFile = new File(Environment.getExternalStorageDirectory() + DocumentSortEvent.decode("") + service.resources.getString(R.string.app_directory) + PhotoModel.decodeText("") + path);
            // Nothing is moved when the source entry is absent.
            if (new File(String.valueOf(sourceFile)).exists()) {
                try {
                    // The scan on the target's absolute path runs only after moveFile returns
                    // without throwing.
                    service.moveFile(sourceFile, targetFile);
                    service.scanFile(targetFile.getAbsolutePath());
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * path is the directory to watch; the other arguments are stored for onEvent.
     */
    public MediaFolderObserver(AllNotificationService allNotificationService, String path, String mediaType, String appType) {
        // The mask subscribes to exactly the four events that onEvent handles: CREATE, MOVED_TO,
        // DELETE and DELETE_SELF.
        super(path, 256 | 128 | 512 | 1024);
        service = allNotificationService;
        mediaKey = mediaType;
        appKey = appType;
    }
}
