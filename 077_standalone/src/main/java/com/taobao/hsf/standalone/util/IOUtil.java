/*
 * Downloads, decompresses and unpacks a tar.gz SAR archive, and fetches plain text over HTTP.
 * downAndPlaceSar calls downUrl to get a temporary .tar.gz, then placeSar, which gunzips it with
 * unzip into a temporary .tar and extracts that with untar under the parent directory. Each
 * temporary file is deleted once the following step finishes. If extraction fails, placeSar
 * removes the taobao-hsf.sar folder and returns false. Both HTTP helpers share the static connect
 * and read timeouts, in milliseconds.
 */
package com.taobao.hsf.standalone.util;

import org.apache.tools.tar.TarEntry;
import org.apache.tools.tar.TarInputStream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPInputStream;

/**
 * HSFUnit中需要用到的IO流操作
 * 
 *
 */
public class IOUtil {
	
	// 链接超时时间
	private static int connTimeout = 5000;
	// 读取超时时间  
	private static int readTimeout = 3000;
	
	/**
	 * 从指定的url中下载tar.gz包,并解压到指定位置(有冲突直接覆盖)<br>
	 * 
	 * @param url tar.gz包所在地址
	 * @param sarParent taobao-hsf.sar所在父目录
	 * @return 解压成功true，否则false
	 * @throws IOException
	 */
	public static boolean downAndPlaceSar(String url, File sarParent) throws IOException {
		// A download failure propagates as IOException; no temporary archive exists yet that would
		// need cleanup.
		File targz = downUrl(url);
		
		try {
			return placeSar(targz, sarParent);
		} finally {
			// Deletes the downloaded archive whether placement succeeds, returns false or throws.
			targz.delete();
		}
	}
	
	/**
	 * 释放指定的tar.gz包到指定位置(有冲突直接覆盖)
	 * 
	 * @param targz 指定的tar.gz包
	 * @param sarParent taobao-hsf.sar所在父目录
	 * @return 解压成功true，否则false
	 * @throws IOException
	 */
	public static boolean placeSar(File targz, File sarParent) throws IOException {
		File tar = unzip(targz);
		
		try {
			untar(tar, sarParent);
			return true;
		} catch(IOException ioe) {
			// The rollback only removes taobao-hsf.sar; anything the archive wrote elsewhere under
			// sarParent stays.
			File sarDir = new File(
					sarParent.getCanonicalPath() 
					+ File.separatorChar 
					+ ("taobao-hsf.sar"));
			
			if(sarDir.exists()) {
				deleteAll(sarDir);
			}
			return false;
		} finally {
			tar.delete();
		}
	}
	
	/**
	 * Children are deleted first so each directory is empty by the time it is deleted; listFiles
	 * returns null for plain files, which ends the recursion.
	 */
	private static void deleteAll(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteAll(child);
			}
		}
		file.delete();
	}
	
	/**
	 * 将指定地址的文件下载到临时目录中,返回这个文件
	 * 
	 * @param urlStr 指定地址，必须是http协议
	 * @return 存放在临时目录下的该文件
	 * @throws IOException
	 */
	public static File downUrl(String urlStr) throws IOException {
		URL url = new URL(urlStr);
		
		HttpURLConnection conn = (HttpURLConnection)url.openConnection();
		conn.setConnectTimeout(connTimeout);
		conn.connect();
		
		// Set after connect but before getInputStream, so it still governs reading the response.
		conn.setReadTimeout(readTimeout);
		
		InputStream in = null;
		try {
			in = conn.getInputStream();
		} catch(IOException ioe) {
			System.out.println("the hsf version has errors, don't release");
			conn.disconnect();
			
			throw ioe;
		}
		
		// 获得临时文件
		File targz = File.createTempFile("taobao-hsf.",".tar.gz");
		
		OutputStream out = null;
		try {
			out = new FileOutputStream(targz);
		} catch(FileNotFoundException fe) {
			conn.disconnect();
			targz.delete();
			
			throw fe;
		} 
		
		byte[] buff = new byte[10240];
		int readCount = 0;
		// done stays false if copying throws, so the finally block deletes the partial file; on
		// success the caller owns the returned file and must delete it.
		boolean done = false;
		try {
			while((readCount = in.read(buff)) != -1) {
				out.write(buff, 0, readCount);
			}
			done = true;
		} catch (IOException e1) {
			throw e1;
		} finally {
			try {
				out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			conn.disconnect();
			if (!done) {
				targz.delete();
			}
		}
		
		return targz;
	}
	
	/**
	 * 将指定的tar.gz解压到另外一个临时文件中
	 * @param targz 指定的tar.gz
	 * @return 解压得到的tar文件
	 * @throws IOException
	 */
	public static File unzip(File targz) throws IOException {
		GZIPInputStream in = null;
		try {
			in = new GZIPInputStream(new FileInputStream(targz));
		} catch (IOException e) {
			throw e;
		}
		
		// The caller owns this temporary file; placeSar deletes it after extraction.
		File tarFile = File.createTempFile("taobao-hsf.",".tar");
		OutputStream out = null;
		try {
			out = new FileOutputStream(tarFile);
		} catch (FileNotFoundException e) {
			in.close();
			
			throw e;
		}
		
		byte[] buff = new byte[10240];
		int readCount = 0;
		try {
			while((readCount = in.read(buff)) != -1) {
				out.write(buff, 0, readCount);
			}
		} catch(IOException e){
			throw e;
		} finally {
			try {
				out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		return tarFile;
	}
	
	/**
	 * 将指定的tar包解压到另外一个位置
	 * @param tar 指定的tar包
	 * @param sarParent sar所在目录
	 */
	public static void untar(File tar, File sarParent) throws IOException{
		// 创建sar所在的父目录
		sarParent.mkdirs();
		
		TarInputStream tarIn;
		try {
			tarIn = new TarInputStream(new FileInputStream(tar));
		} catch (FileNotFoundException e) {
			throw e;
		}
		
		TarEntry entry;
		try {
			entry = tarIn.getNextEntry();
		} catch(IOException e) {
			try {
				tarIn.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			throw e;
		}
		try {
			// Entries are written in archive order and existing files are overwritten. A file
			// entry whose parent directory has not been created by an earlier directory entry
			// makes FileOutputStream throw.
			for (; entry != null; entry = tarIn.getNextEntry()) {
				if(entry.isDirectory()) {
					File dir = entryTarget(sarParent, entry.getName());
					dir.mkdirs();
				} else {
					FileOutputStream out = new FileOutputStream(entryTarget(sarParent, entry.getName()));
					
					try {
						// On failure the output stream is closed before rethrowing, so the file
						// handle is released.
						tarIn.copyEntryContents(out);
					} catch(IOException e) {
						try {
							out.close();
						} catch (IOException e1) {
							e1.printStackTrace();
						}
						throw e;
					}
					try {
						out.close();
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}
			}
		} finally {
			try {
				tarIn.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
	}
	
	/**
	 * Canonicalises base plus the entry name and rejects any result outside sarParent. For
	 * example, base /opt/app with name ../etc/x resolves to /opt/etc/x, which does not start with
	 * /opt/app/, so an IOException is thrown.
	 */
	private static File entryTarget(File sarParent, String name) throws IOException {
		String base = sarParent.getCanonicalPath();
		File target = new File(base + File.separator + name);
		String path = target.getCanonicalPath();
		// The trailing separator stops a sibling path such as /opt/app2 from passing the prefix
		// test against /opt/app.
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		// A path equal to base is accepted, so an entry such as "." that names the root itself is
		// allowed.
		if (!path.equals(base) && !path.startsWith(prefix)) {
			throw new IOException("tar entry [" + name + "] is outside of " + base);
		}
		return target;
	}
	
	/**
	 * 获取指定页面的文本内容
	 * 
	 * @param urlStr 指定页面url
	 * @return 该页面的文本内容
	 * @throws IOException 
	 */
	public static String plainTextHttp(String urlStr) throws IOException {
		URL url = new URL(urlStr);
		
		HttpURLConnection conn = (HttpURLConnection)url.openConnection();
		conn.setConnectTimeout(connTimeout);
		conn.connect();
		
		conn.setReadTimeout(readTimeout);
		
		InputStream in = null;
		try {
			in = conn.getInputStream();
		} catch(IOException ioe) {
			System.out.println("the hsf version has errors, don't release");
			conn.disconnect();
			
			throw ioe;
		}
		
		// The whole response body is buffered in memory.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		
		byte[] buff = new byte[10240]; //固定buff大小
		int readCount = 0;
		try {
			while((readCount = in.read(buff)) != -1) {
				out.write(buff, 0, readCount);
			}
		} catch (IOException e1) {
			throw e1;
		} finally {
			try {
				out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			conn.disconnect();
		}
		
		// Decodes the bytes with the platform default charset.
		return new String(out.toByteArray());
	}
}
