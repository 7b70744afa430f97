package app.ui.listeners;

import android.os.Build;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ContactEntity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.MediaUtils;
import com.bumptech.glide.Glide;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class MoreAppsObserver implements Observer<List<MoreAppsDBModel>> {

    public final MainActivity mainActivity;

    public MoreAppsObserver(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onChanged(List<MoreAppsDBModel> list) {
        try {
            if (!list.isEmpty()) {
                List arrayList = new ArrayList(list);
                for (int i = 0; i < arrayList.size(); ++i) {
                    final MoreAppsDBModel model = (MoreAppsDBModel) arrayList.get(i);
                    if (!model.isMoreApp()) {
                        list.remove(model);
                    }
                }
                if (Build.VERSION.SDK_INT >= 24) {
                    list.sort(new MainMoreAppsSequenceComparator(this));
                }
                ArrayList arrayList2 = new ArrayList(list);
                int nextInt = new Random().nextInt(arrayList2.size());
                StringBuilder sb = new StringBuilder();
                sb.insert(0, ContactEntity.decryptString(""));
                sb.append(nextInt);
                Log.d(MediaUtils.decryptString(""), sb.toString());
                StringBuilder sb2 = new StringBuilder();
                sb2.insert(0, ContactEntity.decryptString(""));
                sb2.append(((MoreAppsDBModel) arrayList2.get(nextInt)).getAppLogoUrl());
                Log.d(MediaUtils.decryptString(""), sb2.toString());
                String appLogoUrl = ((MoreAppsDBModel) arrayList2.get(nextInt)).getAppLogoUrl();
                Glide.with(this.mainActivity.getApplicationContext()).load(appLogoUrl).into(this.mainActivity.binding.imgLogo);
                this.mainActivity.binding.imgLogo.setOnClickListener(new MainMoreAppLogoClickListener(this, arrayList2, nextInt));
            }
        } catch (Exception e) {
            StringBuilder sb3 = new StringBuilder();
            sb3.insert(0, ContactEntity.decryptString(""));
            sb3.append(Log.getStackTraceString(e));
            Log.d(MediaUtils.decryptString(""), sb3.toString());
        }
    }

}
