/*
 * Groups the items of a collection into lists in a HashMap, using a key computed for each item.
 * The key comes either from a caller's extractor or, in groupByField, from a public no-argument
 * getter found by reflection. Items keep their iteration order inside each list, but the map's key
 * order is unspecified.
 */
package app.util;

import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CollectionGrouper {
    public interface KeyExtractor<T>{
        T extractKey(Object item);
    }

    /**
     * @param <T>          键类型
     * @param <D>          数据类型
     */

    public static final <T,D> Map<T,List<D>> groupBy(Collection<D> c,KeyExtractor<T> extractor){

        Map<T,List<D>> retMap = new HashMap<>();
        for (D d : c) {
            T key = extractor.extractKey(d);
            // HashMap accepts a null key, so items whose getter fails (invokeGetter returns null)
            // are collected under null.
            if(retMap.containsKey(key)){
                retMap.get(key).add(d);
            }else{
                List<D> list = new ArrayList<>();
                list.add(d);
                retMap.put(key,list);
            }
        }
        return retMap;
    }
    /**
     * 方便使用字段分组.
     * @param fieldName 字段名
     */

    public static final <T,D> Map<T,List<D>> groupByField(Collection<D> c, String fieldName){
        return groupBy(c,new FieldKeyExtractor(fieldName));
    }

    public static Object invokeGetter(Object object, String fieldName){
        try {
            // The getter name is built from the field name, for example "name" becomes "getName".
            // An empty name makes substring throw, which the catch turns into a null result.
            String methodName = "get"+fieldName.substring(0,1).toUpperCase()+fieldName.substring(1);
            // getMethod finds only public methods, including inherited ones.
            Method method = object.getClass().getMethod(methodName);
            return method.invoke(object);
        } catch (Exception e) {
            Log.e("error", Objects.requireNonNull(e.getMessage()));
        }
        return null;
    }
}
