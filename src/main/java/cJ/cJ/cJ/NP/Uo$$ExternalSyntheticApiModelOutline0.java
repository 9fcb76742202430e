/*
 * Static factory helpers that each construct one Android platform object and return it: a
 * decorated media notification style, audio focus request builders made from a focus-gain int or
 * copied from an existing request, empty playback parameters, a media session remote user record,
 * and a keystore key generation spec builder. Overloads differ only by parameter types, so callers
 * pick one by argument list.
 */
package cJ.cJ.cJ.NP;

import android.app.Notification;
import android.media.AudioFocusRequest;
import android.media.PlaybackParams;
import android.media.session.MediaSessionManager;
import android.security.keystore.KeyGenParameterSpec;

public final class Uo$$ExternalSyntheticApiModelOutline0 {
    public static Notification.DecoratedMediaCustomViewStyle m() {
        return new Notification.DecoratedMediaCustomViewStyle();
    }

    public static AudioFocusRequest.Builder m(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static AudioFocusRequest.Builder m(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    public static PlaybackParams m_2() {
        return new PlaybackParams();
    }

    public static MediaSessionManager.RemoteUserInfo m(String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static KeyGenParameterSpec.Builder m(String keystoreAlias, int purposes) {
        return new KeyGenParameterSpec.Builder(keystoreAlias, purposes);
    }

    public static void m_3() {
    }
}
