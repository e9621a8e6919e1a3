/*
 * Returns Camera.open(), which opens the first back-facing camera and gives null when none exists.
 */
package com.bradavik.shop.bracode.camera;

import android.hardware.Camera;

/**
 * 默认使用的摄像头获取类
 */
final class DefaultOpenCameraInterface implements OpenCameraInterface{

    @Override
    public Camera open() {
        return Camera.open();
    }
}
