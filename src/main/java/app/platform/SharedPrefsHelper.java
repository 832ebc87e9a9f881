/*
 * Wraps one SharedPreferences file behind a static instance that init creates and getInstance
 * returns; the instance is null until init runs. Reads go straight to the preferences, with fixed
 * defaults or ones the caller supplies. Each write goes through the single editor made in init and
 * commits synchronously, and the typed puts, clear and remove return this so calls can be chained.
 * putObject and getObject store any serializable object as Base64 text of its Java serialization.
 */
package app.platform;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.Map;
import java.util.Set;

public class SharedPrefsHelper {

    public static SharedPrefsHelper instance;
    public Context context;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    /**
     * Calling init again replaces the whole instance. The editor created here is kept and reused
     * by every later write, which is why the uncommitted-edit warning is suppressed.
     */
    @SuppressLint("CommitPrefEdits")
    public static void init(Context context, String pName,int pMode){
        instance=new SharedPrefsHelper();
        instance.context=context;
        instance.preferences=instance.context.getSharedPreferences(pName, pMode);
        instance.editor=instance.preferences.edit();

    }

    public static synchronized SharedPrefsHelper getInstance(){
        return instance;
    }

    /**
     * A missing key reads as false here, as 0 in getInt, getLong and getFloat, and as null in
     * getString and getStringSet.
     */
    public boolean getBoolean(String pKey){
        return preferences.getBoolean(pKey,false);
    }

    public boolean getBooleanWithDefault(String pKey,boolean pValue){
        return preferences.getBoolean(pKey,pValue);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public Set<String> getStringSet(String pKey){
        return preferences.getStringSet(pKey,null);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public Set<String> getStringSetWithDefault(String pKey,Set<String> pDef){
        return preferences.getStringSet(pKey,pDef);
    }

    public float getFloat(String pKey){
        return preferences.getFloat(pKey,0);
    }

    public float getFloatWithDefault(String pKey,float pDef){
        return preferences.getFloat(pKey,pDef);
    }

    public Map<String,?> getAll(){
        return preferences.getAll();
    }

    public int getInt(String pKey){
        return preferences.getInt(pKey,0);
    }

    public long getLong(String pKey){
        return preferences.getLong(pKey,0);
    }

    public int getIntWithDefault(String pKey,int pDef){
        return preferences.getInt(pKey,pDef);
    }

    public long getLongWithDefault(String pKey,long pDef){
        return preferences.getLong(pKey,pDef);
    }

    public String getString(String pKey){
        return preferences.getString(pKey,null);
    }

    public String getStringWithDefault(String pKey,String pDef){
        return preferences.getString(pKey,pDef);
    }

    public boolean contains(String pKey){
        return preferences.contains(pKey);
    }

    /**
     * Commits whatever the shared editor holds. The put methods already commit, so this matters
     * only for edits made directly on the public editor field.
     */
    public void commit(){
        editor.commit();
    }

    /**
     * Removes every key in the file, not only the keys written through this helper.
     */
    public SharedPrefsHelper clear(){
        editor.clear();
        editor.commit();
        return this;
    }

    /**
     * commit blocks until the write is stored, and its boolean result is dropped. The same holds
     * for every other put below.
     */
    public SharedPrefsHelper putInt(String pKey,int pValue){
        editor.putInt(pKey, pValue);
        editor.commit();
        return this;
    }

    public SharedPrefsHelper putLong(String pKey,long pValue){
        editor.putLong(pKey,pValue);
        editor.commit();
        return this;
    }

    public SharedPrefsHelper putFloat(String pKey,float pValue){
        editor.putFloat(pKey,pValue);
        editor.commit();
        return this;
    }

    public SharedPrefsHelper putBoolean(String pKey,boolean pValue){
        editor.putBoolean(pKey,pValue);
        editor.commit();
        return this;
    }

    public SharedPrefsHelper putString(String pKey,String pValue){
        editor.putString(pKey, pValue);
        editor.commit();
        return this;
    }

    /**
     * Writes with the typed put matching the value's runtime type; null and other types are
     * stored as text (null removes the key).
     */
    public SharedPrefsHelper put(String pKey, Object pValue) {
        // Example: put("n", 5) goes to putInt. put("d", 2.5) is a Double, which no branch here
        // matches, so it is stored as the string "2.5" and must be read back with getString.
        if (pValue instanceof Integer) {
            return putInt(pKey, (Integer) pValue);
        } else if (pValue instanceof Long) {
            return putLong(pKey, (Long) pValue);
        } else if (pValue instanceof Float) {
            return putFloat(pKey, (Float) pValue);
        } else if (pValue instanceof Boolean) {
            return putBoolean(pKey, (Boolean) pValue);
        }
        return putString(pKey, pValue == null ? null : pValue.toString());
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public SharedPrefsHelper putStringSet(String pKey,Set<String> pValue){
        editor.putStringSet(pKey,pValue);
        editor.commit();
        return this;
    }

    public SharedPrefsHelper remove(String pKey){
        editor.remove(pKey);
        editor.commit();
        return this;
    }

    /**
     * Serializes obj, encodes the bytes as Base64 and commits the result as a string under key. An
     * object that cannot be serialized raises an IOException, which is printed, and nothing is
     * written.
     */
    public void putObject(String key, Object obj) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(obj);
            // Base64.DEFAULT wraps the output into lines, and the Base64.decode call in getObject
            // accepts that form.
            String objectVal = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            editor.putString(key, objectVal);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                baos.close();
                if (oos != null) {
                    oos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reverses putObject by decoding the stored Base64 string and deserializing it. clazz only
     * fixes the return type: the cast is unchecked, so a stored object of another type fails only
     * where the caller uses it.
     */
    public <T> T getObject(String key, Class<T> clazz) {
        ObjectInputStream ois = null;
        ByteArrayInputStream bais = null;
        if (preferences.contains(key)) {
            String objectVal = preferences.getString(key, null);
            byte[] buffer = Base64.decode(objectVal, Base64.DEFAULT);
            bais = new ByteArrayInputStream(buffer);
            try {
                ois = new ObjectInputStream(bais);
                T t = (T) ois.readObject();
                return t;
            } catch (StreamCorruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }finally {
                try {
                    bais.close();
                    if (ois != null) {
                        ois.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached when the key is absent or when a read error was caught and printed.
        return null;
    }

}
