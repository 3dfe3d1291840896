/*
 * Plain paging metadata in public fields; with no serialVersionUID declared, changing the fields
 * changes the computed id.
 */
package com.lorranor.api.track.response;

import java.io.Serializable;

public class PageBean implements Serializable{
   public boolean firstPage;
   public int count;
   public boolean lastPage;
   public int number;
   public int size;
   public int startIndex;
   public int totalElements;
   public int totalPages;
}
