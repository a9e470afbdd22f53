/*
 * Lists the files in the app's external Pictures directory once, when the activity is created, and
 * shows each decoded as a bitmap in a grid, with a text view in its place when there are none.
 */
package com.telvevel.photomirror.Berlin;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.telvevel.photomirror.R;

import java.io.File;

/**
 * My Work: the images saved in the app's own pictures folder, in a grid.
 */
public class Cologne extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_work);
        File[] files = getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        GridView gridMyWork = findViewById(R.id.gridMyWork);
        // The grid shows this view only while its adapter is empty.
        gridMyWork.setEmptyView(findViewById(R.id.txtNoWork));
        // Resource id 0 is never inflated because getView builds each cell as a new ImageView.
        gridMyWork.setAdapter(new ArrayAdapter<File>(this, 0, files) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView imageView = new ImageView(getContext());
                imageView.setAdjustViewBounds(true);
                imageView.setImageBitmap(BitmapFactory.decodeFile(getItem(position).getPath()));
                return imageView;
            }
        });
    }
}
