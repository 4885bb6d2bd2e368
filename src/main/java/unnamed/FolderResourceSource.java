package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Exposes every file under baseFolder as a slash-separated entry name.
 */
public class FolderResourceSource implements ResourceSource {

   /**
    * The base folder (root folder of the enumeration)
    */
   private final File baseFolder;

   /**
    * Constructs a new folder resource source
    * @param baseFolder the base directory
    */
   public FolderResourceSource(File baseFolder) {
      this.baseFolder = baseFolder;
   }

   /**
    * Recursively collects files in the specified directory
    * @param dir the directory
    * @param curPrefix the current name prefix
    * @param files the current list of file names (in name prefix format i.e. entry names)
    */
   private void collect(File dir, String curPrefix, ArrayList<String> files) {
      // dir must be a readable directory; listFiles() returns null otherwise.
      for (File file : dir.listFiles()) {
         if (file.isDirectory()) {
            collect(file, curPrefix + "/" + file.getName(), files);
         }
         else {
            files.add(curPrefix + "/" + file.getName());
         }
      }
   }

   @Override
   public void close() {

   }

   @Override
   public Iterable<String> list() {
      ArrayList<String> entries = new ArrayList<>();
      // The empty prefix makes every entry start with "/", e.g. sub/x.txt becomes "/sub/x.txt".
      collect(baseFolder, "", entries);
      return entries;
   }

   @Override
   public InputStream open(String name) throws FileNotFoundException {
      // Entry names use '/', so it is swapped for the platform separator before resolving under
      // baseFolder.
      return new FileInputStream(new File(baseFolder, name.replace('/', File.separatorChar)));
   }
}
