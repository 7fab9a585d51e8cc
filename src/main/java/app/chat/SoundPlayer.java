/*
 * Plays up to three short sounds from raw resources through one SoundPool that all three play
 * methods share and that whichever runs first creates. Each method loads its resource on its first
 * call and stores the returned sound id; later calls replay that id and ignore rawId. Loading
 * finishes asynchronously, so a load-complete listener plays each sample once it has loaded
 * successfully. All errors are swallowed so that sound never interrupts the caller.
 */
package app.chat;

import android.media.AudioManager;
import android.media.SoundPool;

import app.base.AppContextHolder;

public class SoundPlayer {
    private SoundPool soundPool;

    /**
     * Set before each load and never cleared, so each slot loads at most once per instance, and if
     * load returns 0 that slot neither reloads nor plays afterwards.
     */
    private boolean firstLoading, secondLoading, thirdLoading;

    /**
     * Sound ids returned by SoundPool.load, where 0 means no id has been obtained.
     */
    private int firstSoundId, secondSoundId, thirdSoundId;

    private SoundPlayer() {

    }

    public static SoundPlayer getInstance() {
        return Holder.INSTANCE;
    }

    public void playFirstSound(int rawId) {
        try {
            if (soundPool == null) {
                //参数：同时播放数据流的最大个数，数据流类型，和采样率转换质量
                soundPool = new SoundPool(3, AudioManager.STREAM_SYSTEM, 0);
                // The listener's soundPool parameter shadows the field. It plays every sample that
                // finishes loading with status 0, which covers the sound from a slot's first call.
                soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
                    if (status == 0) {  //等于0为加载成功
                        try {
                            soundPool.play(sampleId, 1, 1, 1, 0, 1);
                        } catch (Exception e) {
                            //Do nothing
                        }
                    }
                });
            }
            if (firstSoundId == 0) {
                if (!firstLoading) {
                    firstLoading = true;
                    // load returns an id at once while decoding continues, so the play just below
                    // can run before the sample is ready; the listener above plays it when it is.
                    firstSoundId = soundPool.load(AppContextHolder.getInstance().getContext(), rawId, 1);
                }
            }
            if (firstSoundId != 0) {
                // Plays at full volume on both channels with priority 1, no loop and normal rate.
                soundPool.play(firstSoundId, 1, 1, 1, 0, 1);
            }
        } catch (Exception e) {
            //Do nothing
        }
    }

    public void playSecondSound(int rawId) {
        try {
            if (soundPool == null) {
                //参数：同时播放数据流的最大个数，数据流类型，和采样率转换质量
                soundPool = new SoundPool(3, AudioManager.STREAM_SYSTEM, 0);
                soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
                    if (status == 0) {  //等于0为加载成功
                        try {
                            soundPool.play(sampleId, 1, 1, 1, 0, 1);
                        } catch (Exception e) {
                            //Do nothing
                        }
                    }
                });
            }
            if (secondSoundId == 0) {
                if (!secondLoading) {
                    secondLoading = true;
                    // Same flow as the first slot, with its own flag and id.
                    secondSoundId = soundPool.load(AppContextHolder.getInstance().getContext(), rawId, 1);
                }
            }
            if (secondSoundId != 0) {
                soundPool.play(secondSoundId, 1, 1, 1, 0, 1);
            }
        } catch (Exception e) {
            //Do nothing
        }
    }

    public void playThirdSound(int rawId) {
        try {
            if (soundPool == null) {
                //参数：同时播放数据流的最大个数，数据流类型，和采样率转换质量
                soundPool = new SoundPool(3, AudioManager.STREAM_SYSTEM, 0);
                soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
                    if (status == 0) {  //等于0为加载成功
                        try {
                            soundPool.play(sampleId, 1, 1, 1, 0, 1);
                        } catch (Exception e) {
                            //Do nothing
                        }
                    }
                });
            }
            if (thirdSoundId == 0) {
                if (!thirdLoading) {
                    thirdLoading = true;
                    thirdSoundId = soundPool.load(AppContextHolder.getInstance().getContext(), rawId, 1);
                }
            }
            if (thirdSoundId != 0) {
                soundPool.play(thirdSoundId, 1, 1, 1, 0, 1);
            }
        } catch (Exception e) {
            //Do nothing
        }
    }

    private abstract static class Holder {
        static final SoundPlayer INSTANCE = new SoundPlayer();
    }
}
