/*
 * Turns cast-player error callbacks into a short toast on the page, and ignores every other player
 * callback. The message is kept in the text field: it is chosen from the what and code pair, then
 * shown on the UI thread.
 */
package app.video.wiring;

import android.widget.Toast;

import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.dradeza.zenbeza.video.VideoPage;

public class LelinkPlayerErrorListener implements ILelinkPlayerListener {

    public final VideoPage videoPage;
    /**
     * Last chosen message. It starts null and is overwritten only when a what and code pair
     * matches, so it carries over between errors.
     */
    public String text;

    public LelinkPlayerErrorListener(VideoPage videoPage) {
        this.videoPage = videoPage;
        text = null;
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onCompletion() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onSeekComplete(int i) {

    }

    @Override
    public void onVolumeChanged(float v) {

    }

    @Override
    public void onPositionUpdate(long l, long l1) {

    }

    @Override
    public void onError(int what, int code) {
        // Cases are matched on what first, then on code, so one code can give different messages
        // in different groups; for example 210012 gives a different text under 210010, 210030,
        // 210020 and 210040.
        if (what == 210000) {
            if (code == 210001) {// IM:文件不存在
                text = "文件不存在";
            } else if (code == 210004) {// IM TV不在线
                text = "IM TV不在线";
            } else if (code == 210002) {
                // keeps the previous text
            } else if (code == 210003) {// IM:不支持的媒体类型
                text = "IM不支持的媒体类型";
            } else {
                // Only the 210000 group has a fallback. In every other group, and for any what not
                // listed, an unmatched code leaves text as it was.
                text = "未知";
            }
        } else if (what == 211000) {
            if (code == 211001) {// 不支持镜像
                text = "不支持镜像";
            } else if (code == 211002) {// 镜像权限拒绝
                text = "镜像权限拒绝";
            } else if (code == 211004) {// 设备不支持镜像
                text = "设备不支持镜像";
            } else if (code == 211026) {// 请输入投屏码
                text = "请输入投屏码";
            }
        } else if (what == 211010) {
            if (code == 211012) {// 获取镜像信息出错
                text = "获取镜像信息出错";
            } else if (code == 211011) {// 获取镜像端口出错
                text = "获取镜像端口出错";
            } else if (code == 211026) {// 请输入投屏码
                text = "请输入投屏码";
            } else if (code == 211027) {// 投屏码模式不支持抢占
                text = "投屏码模式不支持抢占";
            }
        } else if (what == 210010) {
            if (code == 210012) {// 播放无响应
                text = "播放无响应";
            } else if (code == 211026) {// 请输入投屏码
                text = "请输入投屏码";
            } else if (code == 22100) {// 老乐联不支持数据透传,请升级接收端的版本！
                text = "老乐联不支持数据透传,请升级接收端的版本！";
            } else if (code == 211027) {// 投屏码模式不支持抢占
                text = "投屏码模式不支持抢占";
            }
        } else if (what == 210030) {
            if (code == 210012) {// 退出 播放无响应
                text = "退出 播放无响应";
            }
        } else if (what == 210020) {
            if (code == 210012) {// 暂停无响应
                text = "暂停无响应";
            }
        } else if (what == 210040) {
            if (code == 210012) {// 恢复无响应
                text = "恢复无响应";
            }
        } else if (what == 211005) {
            if (code == 211031) {//  接收端断开
                text = "接收端断开";
            } else if (code == 211030) {//  镜像被抢占
                text = "镜像被抢占";
            }
        } else if (what == 211020) {
            if (code == 211036) {// 镜像网络断开
                text = "镜像网络断开";
            }
        }
        // runOnUiThread lets this callback run on any thread. The toast is shown even when nothing
        // matched, and then it repeats the earlier message. The lambda reads the field when it
        // runs, so a later error can change the text before the toast appears.
        videoPage.runOnUiThread(() -> {
            Toast.makeText(videoPage.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void onInfo(int what, int extra) {

    }

}
