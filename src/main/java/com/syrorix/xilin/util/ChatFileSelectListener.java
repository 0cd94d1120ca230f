/*
 * StorageChooser calls onDone with the picked paths; each path that names a regular file goes to
 * the ChatFragment of the menu given at construction, in selection order.
 */
package com.syrorix.xilin.util;

import com.codekidlabs.storagechooser.StorageChooser;
import com.syrorix.xilin.fragment.ChatFragment;

import java.io.File;
import java.util.ArrayList;

/**
 * Files chosen in the chat's file dialog: each one is sent to the chat as a file message.
 */
class ChatFileSelectListener implements StorageChooser.OnMultipleSelectListener {
    final ChatAttachMenu menu;

    ChatFileSelectListener(ChatAttachMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onDone(ArrayList<String> selectedFilePaths) {
        // No list, or a menu hosted by any other fragment type, ends the call with nothing sent.
        if (selectedFilePaths == null || !(menu.fragment instanceof ChatFragment)) {
            return;
        }
        for (String path : selectedFilePaths) {
            File file = new File(path);
            // Folders and paths that no longer exist are skipped without notice.
            if (file.isFile()) {
                ((ChatFragment) menu.fragment).sendFile(file);
            }
        }
    }
}
