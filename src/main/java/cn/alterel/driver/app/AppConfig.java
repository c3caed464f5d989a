/*
 * Loads a city list from the app's bundled assets and keeps it as a lazily created static CityMsg.
 * getCityMsg parses on first use with fastjson, and parseFile reads the named asset through the
 * application's AssetManager into one string. Read errors are printed and swallowed, so the parser
 * gets whatever text was read before the failure.
 */
package cn.alterel.driver.app;

import android.content.res.AssetManager;

import cn.alterel.driver.json.CityMsg;

import com.alibaba.fastjson.JSON;
import com.basic.lattercore.app.Suns;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AppConfig {
    /**
     * Cached result shared by all callers; it stays null until a parse returns an object, so a
     * null result makes the next call read and parse the asset again.
     */
    private static CityMsg cityMsg;

    public static CityMsg getCityMsg() {
        if (cityMsg == null) {
            cityMsg = JSON.parseObject(parseFile("cityList.json"),CityMsg.class);
        }
        return cityMsg;
    }

    private static String parseFile(String fileName) {
        AssetManager assetManager = Suns.getApplication().getAssets();
        StringBuilder stringBuilder = new StringBuilder();
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;

        try {
            inputStream = assetManager.open(fileName);
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            String line = "";

            // Lines are appended without their line breaks; the null check keeps the final null
            // from being appended, and the loop condition then ends the read.
            while (line != null) {
                line = bufferedReader.readLine();
                if (line == null) {
                    continue;
                }

                stringBuilder.append(line);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (Exception e) {
            }
        }

        return stringBuilder.toString();
    }
}
