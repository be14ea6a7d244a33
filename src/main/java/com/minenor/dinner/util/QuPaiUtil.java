/*
 * Builds a QuPai recording service for a square 480x480 front-camera clip with the beauty filter
 * on, and keeps one shared instance of it. The constructor turns QuPaiConfig values into export
 * options and wraps them in session info. It attaches that to an EditorCreateInfo together with
 * timestamped output paths, then builds the service from it. getInstance creates the instance on
 * first use under a class lock, and reset drops it. showRecordActivity opens the record page for a
 * result with request code 100.
 */
package com.minenor.dinner.util;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.view.WindowManager;

import com.duanqu.qupai.android.app.QupaiServiceImpl;
import com.duanqu.qupai.engine.session.MovieExportOptions;
import com.duanqu.qupai.engine.session.VideoSessionCreateInfo;
import com.duanqu.qupai.recorder.EditorCreateInfo;

/**
 * QuPai单例模式的类
 */
public class QuPaiUtil {
 
    /**
     * Callers match this code in onActivityResult to pick up the recorded clip.
     */
    public final static int REQUESTCODE_ACTION_QUPAI = 100; //趣拍的请求返回码

    private static QuPaiUtil instance = null;

    private EditorCreateInfo _CreateQuPaiInfo = null; //视频工具创建信息

    /**
     * showRecordActivity casts this to Activity, so the context given to the first getInstance
     * must be an Activity or that cast throws ClassCastException.
     */
    private Context context;

    private QupaiServiceImpl qupaiService;

    private QuPaiUtil() {
    }

    public QuPaiUtil(Context c) {
        this.context = c; //获取上下文
        WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE); //获取窗口管理器
        MovieExportOptions movie_options = new MovieExportOptions.Builder() //输出选项建造者
                .setVideoProfile("main") //设置视频档次
                .setVideoBitrate(QuPaiConfig.DEFAULT_BITRATE) //设置视频比特率
                .setVideoPreset(QuPaiConfig.DEFAULT_VIDEO_Preset) //设置视频预设
                .setVideoRateCRF(QuPaiConfig.DEFAULT_VIDEO_RATE_CRF)
                .setOutputVideoLevel(QuPaiConfig.DEFAULT_VIDEO_LEVEL) //设置输出视频等级
                .setOutputVideoTune(QuPaiConfig.DEFAULT_VIDEO_TUNE) //设置video调优器
        .configureMuxer(QuPaiConfig.DEFAULT_VIDEO_MOV_FLAGS_KEY , QuPaiConfig.DEFAULT_VIDEO_MOV_FLAGS_VALUE) //配置封装参数
        .build();
        VideoSessionCreateInfo create_info = new VideoSessionCreateInfo.Builder()
                .setOutputDurationLimit(QuPaiConfig.DEFAULT_DURATION_MAX_LIMIT) //设置输出视频时常限制
                .setOutputDurationMin(QuPaiConfig.DEFAULT_DURATION_LIMIT_MIN) //设置输出视频时常最小持续时间
                .setMovieExportOptions(movie_options) //视频输出选项
                .setBeautyProgress(50) //美颜程度
                .setCameraFacing(Camera.CameraInfo.CAMERA_FACING_FRONT)//前置摄像头
                .setVideoSize(480,480) //视频大小
                .setCaptureHeight(338f) //捕获时的高
                .setBeautySkinViewOn(true) //显示美颜开关
                .setBeautySkinOn(true) //开启美颜
                .setFlashLightOn(true) //开了闪光灯
                .setHasImporter(true)
                .setTimelineTimeIndicator(true)
                .build(); //创建

        if (_CreateQuPaiInfo == null) {
            _CreateQuPaiInfo = new EditorCreateInfo();
        }
        _CreateQuPaiInfo.setSessionCreateInfo(create_info);
        _CreateQuPaiInfo.setNextIntent(null);
        // Thumbnail width is the display width in pixels; height is 375dp converted to pixels for
        // this context's density.
        _CreateQuPaiInfo.setOutputThumbnailSize(wm.getDefaultDisplay().getWidth(),DensityUtil.dip2px(c, 375f));//设置输出缩略图大小

        // Names come from System.currentTimeMillis() at construction, e.g. a time of 1234 gives
        // <dir>1234.mp4. The thumbnail reads the clock again, so its name can differ by a
        // millisecond.
        String input_path = ExternalStorageAgent.getVideoStorageDir(c) + System.currentTimeMillis() + ".mp4";  //获取视频路径  时间戳 + MP4
        String input_path_pic = ExternalStorageAgent.getVideoStorageDir(c) + System.currentTimeMillis(); //获取图片路径 时间戳 无类型
        _CreateQuPaiInfo.setOutputVideoPath(input_path); //设置输出目录
        _CreateQuPaiInfo.setOutputThumbnailPath(input_path_pic + ".png"); //设置输出缩略图目录

        // The service keeps this EditorCreateInfo, so output paths stay fixed for the life of the
        // instance.
        qupaiService = new QupaiServiceImpl.Builder()
                .setEditorCreateInfo(_CreateQuPaiInfo)
                .build();
    }

    public static QuPaiUtil getInstance(Context context) {
        if (instance == null) {

            synchronized (QuPaiUtil.class){
                // Checked again inside the lock so two threads that both saw null do not each
                // build an instance.
                if (instance == null) {
                    instance = new QuPaiUtil(context);
                }
            }
        }
        return instance;
    }

    /**
     * Because paths are fixed at construction, clearing the instance lets the next getInstance
     * build one with new timestamped file names.
     */
    public static void reset() {
        instance = null;
    }


    /**
     * 显示录像页面
     */

    public void showRecordActivity(){
        qupaiService.showRecordPage((Activity) context,REQUESTCODE_ACTION_QUPAI);
    }
}
