package com.zenvetra.cashcobra;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;

/**
 * A picked image as a device gives it: MediaStore decodes the picked file (Robolectric's own answer
 * is a blank 100x100 bitmap). Registered for every test in robolectric.properties.
 */
@Implements(MediaStore.Images.Media.class)
public class PickedImages {
  @Implementation
  protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
    try (InputStream in = resolver.openInputStream(uri)) {
      byte[] data = in.readAllBytes();
      return BitmapFactory.decodeByteArray(data, 0, data.length);
    }
  }
}
