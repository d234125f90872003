package fr.pcsoft.wdjava.core.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Associe à chaque clé une liste de valeurs, dans l'ordre d'insertion des clés.
 */
public class MultiMap<K,V> implements Iterable<Map.Entry<K, List<V>>> {
   private final Map<K, List<V>> entries;

   /**
    * Création d'une instance de {@link #MultiMap()}
    */
   public MultiMap() {
      entries = new LinkedHashMap<K, List<V>>();
   }

   /**
    * Création d'une instance de {@link #MultiMap(int)} 
    
    * @param iInitialCapacity nombre d'entrées initiales
    */
   public MultiMap(int iInitialCapacity) {
      entries = new LinkedHashMap<K, List<V>>(iInitialCapacity);
   }

   /**
    * Retourne la liste associée à la clé, en la créant si demandé
    * @param key clé de la liste à retrouver/créer
    * @param bForceCreate ajouter la clé si elle n'existe pas 
    * @return liste des éléments associé à la clé
    */
   private List<V> getOrCreateList(K key, boolean bForceCreate) {
      List<V> list = entries.get(key);
      if (list == null && bForceCreate) {
         list = new ArrayList<V>();
         entries.put(key, list);
      }
      return list;
   }

   /**
    * Retourne la liste des valeurs associées à la clé
    *
    * @param key clé des données associées recherchée
    * @return liste couplées à la clé
    */
   public List<V> get(K key) {
      return getOrCreateList(key, false);
   }
   /**
    * Remplace la liste de l'ancienne clé et retourne l'ancienne
    *
    * @param oldKey ancienne clé à remplacer
    * @param newValue nouvelle valeur
    * @return ancienne valeur associée à la clé
    */
   public List<V> replaceAll(K oldKey,Collection<V> newValue) {
      final List<V> oldData=removeAll(oldKey);
      if(newValue!=null && !newValue.isEmpty()){
         putAll(oldKey,newValue);
      }
      return oldData;
   }

   public Set<K> keySet() {
      return entries.keySet();
   }

   public void put(K key, V value) {
      getOrCreateList(key, true).add(value);
   }

   public void clear() {
      entries.clear();
   }

   public void putAll(K key, Collection<V> values) {
      getOrCreateList(key, true).addAll(values);
   }

   public boolean containsKey(K key) {
      return entries.containsKey(key);
   }

   public boolean remove(K key, V value) {
      List<V> list = entries.get(key);
      if(list != null) {
         boolean bRemoved=list.remove(value);
         if(bRemoved && list.isEmpty()){
            entries.remove(key);
         }
         return bRemoved;
      }
      return false;
   }

   public List<V> getAllValues() {
      List<V> list = new ArrayList<V>();
      for(List<V> col : entries.values()) {
         list.addAll(col);
      }
      return list;
   }

   public List<V> removeAll(K key) {
      return entries.remove(key);
   }

   public List<V> replace(K key, V value) {
      final List<V> oldData=removeAll(key);
      if(value!=null){
         put(key, value);
      }
      return oldData;
   }
   public V getFirst(K key){
      List<V> lValues=get(key);
      return (lValues!=null && !lValues.isEmpty())?lValues.get(0):null;
   }

   public boolean isEmpty() {
      return size() == 0;
   }

   public int size() {
      int iSize=0;
      for(List<V> l:entries.values()){
         iSize+=l.size();
      }
      return iSize;
   }

   @Override
   public boolean equals(Object o) {
      if(this == o)
         return true;
      if(o == null || getClass() != o.getClass())
         return false;

      MultiMap<?, ?> multiMap = (MultiMap<?, ?>) o;

      return entries.equals(multiMap.entries);

   }

   @Override
   public int hashCode() {
      return entries.hashCode();
   }

   @Override
   public Iterator<Map.Entry<K, List<V>>> iterator() {
      return entries.entrySet()
            .iterator();
   }

   @Override
   public String toString() {
      return entries.toString();
   }
}
