/*
 * Registers one back-facing camera at index 0 with Robolectric's camera shadow, checks that
 * DefaultOpenCameraInterface.open returns a camera, and then releases it.
 */
package com.bradavik.shop.bracode.camera;

import static org.junit.Assert.assertNotNull;

import android.hardware.Camera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class DefaultOpenCameraInterfaceTest {
    @Test
    public void opensTheBackCamera() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Camera camera = new DefaultOpenCameraInterface().open();
        assertNotNull(camera);
        camera.release();
    }
}
