/*
 * Single-method interface returning an android.hardware.Camera; each implementation decides which
 * camera to open.
 */
package com.bradavik.shop.bracode.camera;

import android.hardware.Camera;

/**
 * 摄像头获取接口
 */
public interface OpenCameraInterface {
    Camera open();
}
