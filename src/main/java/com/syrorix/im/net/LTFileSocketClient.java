/*
 * Transfers one file over a raw TCP socket, uploading or downloading according to the entity's
 * type, and reports each stage through LTFileListener. execute() runs run() on the io scheduler;
 * run() connects, opens the streams and hands off to upload() or download(). Each direction sends
 * a binary header (ASCII flag plus big-endian 4-byte lengths written by intToBytes), then streams
 * the file body and the end marker. Downloads write into a ".temp" sibling through a memory-mapped
 * region starting at transferLen, which lets a partial temp file resume, and rename it on
 * completion. cancel() sets a flag and closes the streams, so the pending read or write in run()
 * throws and is reported as onCancel rather than onFailed.
 */
package com.syrorix.im.net;

import android.os.Build;
import android.text.TextUtils;

import com.syrorix.im.observer.LTSimpleObserver;
import com.syrorix.im.util.LTIOUtil;
import com.syrorix.im.util.LTLogUtil;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * 文件上传下载类
 */

public class LTFileSocketClient {
    private static final String TAG = "LTFileSocketClient";
    /**
     * One buffer of this size holds both the request header and each body chunk, so the header
     * must fit in it.
     */
    private static final int BUFFER_SIZE = 512 * 1024;//缓冲区
    private static final String FLAG_UPLOAD = "upload";//上传标识
    private static final String FLAG_DL_FROM = "dl_from";//下载标识
    /**
     * Exact reply the server must send after an upload for it to count as successful.
     */
    private static final String UPLOAD_END = "ok";//上传结束符
    private static final String DOWNLOAD_END = "end";//下载结束符
    /**
     * Sent after the upload body, and also the marker expected after the download body.
     */
    private static final String END = "end";//下载结束符

    private String ip;
    private int port;
    private LTFileEntity fileEntity;
    private Socket socket;
    private OutputStream outputStream = null;
    private InputStream inputStream = null;
    private LTFileListener mListener;
    /**
     * Cleared after the first onCancel so that cancelling reports only once.
     */
    private boolean callBack = true;
    /**
     * Set once a transfer completes; failure callbacks check it so a finished transfer is not
     * reported as failed.
     */
    private boolean success;
    /**
     * Set by cancel() before the streams are closed, so the resulting IOException in run() is
     * classified as a cancel.
     */
    private boolean cancel;

    public LTFileSocketClient(final String ip, final int port, final LTFileEntity entity, final LTFileListener listener) {
        this.ip = ip;
        this.port = port;
        this.fileEntity = entity;
        this.mListener = listener;
    }

    public static class LTFileEntity {
        private String name;
        private String uid;
        private String path;
        /**
         * Expected file size, used for progress percentages and, when above 0, as an upper bound
         * on the size the server announces.
         */
        private long total;
        /**
         * Bytes already in the temp file; download() keeps it only if the temp file exists with
         * exactly this length.
         */
        private long transferLen;
        private LTFJType type;
        private boolean isRang;
        private String guid;

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public long getTotal() {
            return total;
        }

        public void setTotal(long total) {
            this.total = total;
        }

        public long getTransferLen() {
            return transferLen;
        }

        public void setTransferLen(long transferLen) {
            this.transferLen = transferLen;
        }

        public LTFJType getType() {
            return type;
        }

        public void setType(LTFJType type) {
            this.type = type;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public boolean isRang() {
            return isRang;
        }

        public void setRang(boolean rang) {
            isRang = rang;
        }
    }

    public enum LTFJType {
        UPLOAD,//上传
        DOWNLOAD//下载
    }

    /**
     * 把4个字节转换成整数
     *
     * @param b     byte[]对象
     * @param start 起始
     * @return 整数
     */
    private int bytesToInt(byte[] b, int start) {
        // Reads 4 bytes big-endian; for bytes 00 00 01 02 at start, i=0 takes 0x02 and i=1 takes
        // 0x01 shifted by 8, giving 258.
        int iOutcome = 0;
        byte bLoop;
        for (int i = 0; i < 4; i++) {
            bLoop = b[(3 - i) + start];
            iOutcome |= (bLoop & 0xFF) << (8 * i);
        }
        return iOutcome;
    }

    /**
     * 关闭资源
     */
    private void closeResource() {
        LTIOUtil.close(inputStream);
        LTIOUtil.close(outputStream);
        // Socket implements Closeable only from API 19, so older releases close it directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            LTIOUtil.close(socket);
        } else {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 下载文件
     */
    private void download() throws IOException {
        FileChannel channel = null;
        RandomAccessFile accessFile = null;
        //这个文件是在手机上用来写的文件
        String tempPath = fileEntity.getPath() + ".temp";
        File tempFile = new File(tempPath);
        //这是真实的文件地址
        File file = new File(fileEntity.getPath());
        // The final path is only recreated by renaming the temp file once the end marker has been
        // read.
        if (file.exists()) {
            file.delete();
        }
        //已传输过的数据
        if (fileEntity.getTransferLen() > 0) {
            if (!tempFile.exists()) {
                fileEntity.setTransferLen(0);
                tempFile.getParentFile().mkdirs();
            } else if (fileEntity.getTransferLen() != tempFile.length()) {
                tempFile.delete();
                fileEntity.setTransferLen(0);
                tempFile.getParentFile().mkdirs();
            }
        }
        mListener.onStart(fileEntity);
        //请求信息
        byte[] bytes = new byte[BUFFER_SIZE];
        // Request layout: "dl_from" at 0–6, uid length at 7–10, uid bytes from 11, then name
        // length, name bytes and the 4-byte resume offset; uid "u1" and name "a.jpg" give 15+2+5+4
        // = 26 bytes.
        Arrays.fill(bytes, (byte) 0);
        //请求标识
        System.arraycopy(FLAG_DL_FROM.getBytes(), 0, bytes, 0, FLAG_DL_FROM.length());
        //用户id
        intToBytes(bytes, 7, fileEntity.getUid().length());
        System.arraycopy(fileEntity.getUid().getBytes(), 0, bytes, 11, fileEntity.getUid().getBytes().length);
        //文件名称
        intToBytes(bytes, 11 + fileEntity.getUid().getBytes().length, fileEntity.getName().getBytes().length);
        System.arraycopy(fileEntity.getName().getBytes(), 0, bytes, 15 + fileEntity.getUid().getBytes().length, fileEntity.getName().getBytes().length);
        //已传输过的数据
        intToBytes(bytes, 15 + fileEntity.getUid().getBytes().length + +fileEntity.getName().getBytes().length, (int) fileEntity.getTransferLen());
        try {
            //发送数据
            outputStream.write(bytes, 0, 15 + fileEntity.getUid().getBytes().length + fileEntity.getName().getBytes().length + 4);
            //准备接收数据
            Arrays.fill(bytes, (byte) 0);

            LTLogUtil.i(TAG, "download文件：" + fileEntity.getName() + " -> " + tempFile);
            //已经完成了多少数据
            long progress = fileEntity.getTransferLen();
            //距上次回调进度后读取的字节数
            int rl = 0;
            //读取到了多少数据
            long readLen;
            //数据是否都是文件数据
            boolean isFileData = true;
            //首先收到4个字节长度的int，是个包的长度
            int packageSize = 0;
            //读取到的是几个字节
            int readCount = inputStream.read(bytes, 0, 4);
            // A closed stream or empty read before the size arrives counts as a failure.
            if (readCount <= 0) {
                mListener.onFailed(fileEntity);
                return;
            }
            // The server's first 4 bytes give the full file size, not the remaining count, which
            // is why it is compared against transferLen and total.
            packageSize = bytesToInt(bytes, 0);
            // Rejects a non-positive size, a size smaller than the resume offset, or one larger
            // than a known total.
            if (packageSize <= 0 || packageSize < fileEntity.getTransferLen()
                    || (fileEntity.getTotal() > 0 && packageSize > fileEntity.getTotal())) {
                mListener.onFailed(fileEntity);
                return;
            }
            //设置buffer
            accessFile = new RandomAccessFile(tempFile, "rws");
            channel = accessFile.getChannel();
            // Maps exactly the missing part of the file, growing it as needed; size 5000 with
            // transferLen 1000 maps 4000 bytes at offset 1000.
            MappedByteBuffer buffer = channel.map(FileChannel.MapMode.READ_WRITE, fileEntity.getTransferLen(),
                    packageSize - fileEntity.getTransferLen());
            while ((readLen = inputStream.read(bytes)) > 0) {
                progress += readLen;
                //写入文件的字节数
                long writeLen = readLen;
                //判断数据进行到哪一步了
                if (progress > packageSize) {
                    // Trims the end marker off the last chunk: progress 4900 plus a 103-byte read
                    // gives 5003, so 100 bytes are file data and 3 start the marker.
                    writeLen = readLen - (progress - packageSize);
                    // A negative writeLen would mean the file data ended before this chunk, which
                    // is treated as a failure.
                    if (writeLen < 0 && !success) {
                        mListener.onFailed(fileEntity);
                        return;
                    }
                    //数据读取到最后了
                    isFileData = false;
                }
                // Guards the mapped region, since put() past its end would throw rather than grow
                // it.
                if (writeLen > buffer.remaining()) {
                    mListener.onFailed(fileEntity);
                    return;
                }
                buffer.put(bytes, 0, (int) writeLen);
                rl += readLen;
                //看看当前进行到百分之多少，进度是否改变了
                if (((float) rl / fileEntity.getTotal() * 100) >= 1) {
                    mListener.onProgress(fileEntity, progress, (int) (((float) progress / fileEntity.getTotal()) * 100), fileEntity.getTotal());
                    rl = 0;
                }
                if (!isFileData) {
                    //文件数据之后是结束符
                    byte[] endBytes = new byte[END.length()];
                    // Marker bytes already in this chunk follow writeLen; the rest are read until
                    // 3 bytes arrive or the stream ends.
                    int got = (int) Math.min(readLen - writeLen, endBytes.length);
                    System.arraycopy(bytes, (int) writeLen, endBytes, 0, got);
                    while (got < endBytes.length) {
                        int n = inputStream.read(endBytes, got, endBytes.length - got);
                        if (n <= 0) {
                            break;
                        }
                        got += n;
                    }
                    String s = new String(endBytes, 0, got);
                    LTLogUtil.i(TAG, "最后接收到的信息：" + s);
                    // The rename and the success flag happen whatever the marker, but onSuccess
                    // fires only when it reads exactly "end".
                    tempFile.renameTo(file);
                    success = true;
                    if (TextUtils.equals(END, s)) {
                        mListener.onSuccess(fileEntity);
                    }
                    break;
                }
            }
        } finally {
            // Closed on every exit path, including the early failure returns inside the try.
            LTIOUtil.close(accessFile);
            LTIOUtil.close(channel);
        }
    }

    /**
     * 对整数进行处理的函数
     *
     * @param bt     byte[]缓冲区
     * @param offset 起始
     * @param val    整数
     */
    private void intToBytes(byte[] bt, int offset, int val) {
        // Big-endian, the inverse of bytesToInt: 258 is written as 00 00 01 02.
        bt[3 + offset] = (byte) (val & 0xff);
        bt[2 + offset] = (byte) (val >> 8 & 0xff);
        bt[1 + offset] = (byte) (val >> 16 & 0xff);
        bt[0 + offset] = (byte) (val >> 24 & 0xff);
    }

    /**
     * 执行
     */
    private void run() {
        socket = new Socket();
        try {
            // Connect times out after 20 seconds, reported as onConnectFailed rather than
            // onFailed.
            socket.connect(new InetSocketAddress(ip, port), 20 * 1000);
        } catch (final IOException e) {
            LTLogUtil.e(TAG, e.getMessage(), e);
            try {
                socket.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            if (!success) {
                mListener.onConnectFailed(fileEntity);
            }
            return;
        }
        try {
            // Creates the parent directory of the entity path in both directions, before either
            // transfer starts.
            new File(fileEntity.getPath()).getParentFile().mkdirs();
            outputStream = socket.getOutputStream();
            inputStream = socket.getInputStream();
            if (fileEntity.getType() == LTFJType.UPLOAD) {
                upload();
            } else if (fileEntity.getType() == LTFJType.DOWNLOAD) {
                download();
            }
        } catch (IOException e) {
            LTLogUtil.e(TAG, e.getMessage(), e);
            // After cancel(), the IOException comes from the closed streams, so it is reported as
            // a cancel, at most once.
            if (cancel) {
                if (callBack) {
                    mListener.onCancel(fileEntity);
                }
                callBack = false;
            } else {
                if (!success) {
                    mListener.onFailed(fileEntity);
                }
            }
        } finally {
            // Streams and socket are closed whether the transfer succeeded, failed or was
            // cancelled.
            closeResource();
        }
    }

    /**
     * 上传文件
     */
    private void upload() throws IOException {
        // Upload layout: "upload" at 0–5, name length at 6–9, name bytes from 10, then the 4-byte
        // file length; name "a.jpg" gives 6+4+5+4 = 19 header bytes.
        mListener.onStart(fileEntity);
        File file = new File(fileEntity.getPath());
        //首先是标识"upload"
        byte[] bytes = new byte[BUFFER_SIZE];
        Arrays.fill(bytes, (byte) 0);
        System.arraycopy(FLAG_UPLOAD.getBytes(), 0, bytes, 0, FLAG_UPLOAD.getBytes().length);
        //然后是4个字节的文件名长度
        intToBytes(bytes, 6, fileEntity.getName().getBytes().length);
        //其次是文件名称
        System.arraycopy(fileEntity.getName().getBytes(), 0, bytes, 10, fileEntity.getName().getBytes().length);
        //然后是4个字节的文件长度
        intToBytes(bytes, 10 + fileEntity.getName().getBytes().length, (int) file.length());
        //发送数据
        outputStream.write(bytes, 0, 10 + fileEntity.getName().getBytes().length + 4);

        //开始写入文件数据
        Arrays.fill(bytes, (byte) 0);
        FileInputStream sdFileInputStream = null;
        try {
            sdFileInputStream = new FileInputStream(file);
            int uploadSize = 0;
            int rl = 0;
            int inLen = 0;
            // For an empty file read returns -1 at once, so the percentage division below is never
            // reached.
            while ((inLen = sdFileInputStream.read(bytes)) != -1) {
                outputStream.write(bytes, 0, inLen);
                rl += inLen;
                uploadSize += inLen;
                // uploadSize counts bytes since the last report and resets, while rl stays
                // cumulative, so onProgress always receives the running total.
                if ((uploadSize * 100 / (int) file.length()) >= 1) {
                    mListener.onProgress(fileEntity, rl, (int) ((float) rl / file.length() * 100), file.length());
                    uploadSize = 0;
                }
            }
            sdFileInputStream.close();
            outputStream.flush();

            LTLogUtil.i(TAG, END);
            //发送结束符
            outputStream.write(END.getBytes());
            Arrays.fill(bytes, (byte) 0);
            String result = "";
            int readCount = inputStream.read(bytes);
            if (readCount > 0) {
                result = new String(bytes, 0, readCount);
            }
            LTLogUtil.i(TAG, "服务器返回值:" + result);
            outputStream.flush();
            if (TextUtils.equals(UPLOAD_END, result)) {
                success = true;
                mListener.onSuccess(fileEntity);
            }
        } finally {
            LTIOUtil.close(sdFileInputStream);
        }
    }

    /**
     * 取消
     */
    public void cancel() {
        // The flag must be set before closing so that run() sees it when the blocked stream call
        // throws.
        cancel = true;
        closeResource();
    }

    /**
     * 开始
     */
    public void execute() {
        // Returns at once; the whole transfer, and therefore every listener callback, runs on an
        // io scheduler thread.
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                run();
                return true;
            }
        }).subscribeOn(Schedulers.io()).subscribe(new LTSimpleObserver());
    }

    public interface LTFileListener {
        void onFailed(final LTFileEntity entity);

        void onConnectFailed(final LTFileEntity entity);

        void onStart(final LTFileEntity entity);

        void onSuccess(final LTFileEntity entity);

        /**
         * transferLen is the cumulative byte count, count the percentage of total, and total the
         * expected size.
         */
        void onProgress(final LTFileEntity entity, final long transferLen, final int count, final long total);

        void onCancel(final LTFileEntity entity);
    }
}
